/*
 * Posted 350 ms into animateBasket, after the mic has risen, to make the basket visible and start
 * its slide-in.
 */
package recording;

import android.view.View;

public class BasketShowRunnable implements Runnable {
    public final RecordBasketAnimator animator;

    public BasketShowRunnable(RecordBasketAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.basketImage.setVisibility(View.VISIBLE);
        animator.basketImage.startAnimation(animator.slideInAnimation);
    }
}
