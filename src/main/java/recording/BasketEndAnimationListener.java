/*
 * Runs when the basket's slide-in ends: it starts the basket's animated drawable, then after 450
 * ms slides the basket out and hides the mic and basket images, all through state held by the
 * RecordBasketAnimator it was given.
 */
package recording;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

public class BasketEndAnimationListener implements Animation.AnimationListener {
    public final RecordBasketAnimator animator;

    public BasketEndAnimationListener(RecordBasketAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animator.basketDrawable.start();
        // A new Handler, bound to the looper of the thread running this callback, replaces any
        // earlier one on the animator.
        animator.delayHandler = new Handler();
        animator.delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animator.basketImage.startAnimation(animator.slideOutAnimation);
                animator.micImage.setVisibility(View.INVISIBLE);
                // The slide-out starts before the basket is hidden; its end listener then keeps it
                // invisible and reports to the callback.
                animator.basketImage.setVisibility(View.INVISIBLE);
            }
        }, 450);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
