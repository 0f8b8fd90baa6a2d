/*
 * Ends the basket sequence when the slide-out finishes, by hiding the basket, clearing the
 * animator's animating flag and notifying its callback.
 */
package recording;

import android.view.View;
import android.view.animation.Animation;

public class BasketHideAnimationListener implements Animation.AnimationListener {
    public final RecordBasketAnimator animator;

    public BasketHideAnimationListener(RecordBasketAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animator.basketImage.setVisibility(View.INVISIBLE);
        animator.animating = false;
        BasketCallback callback = animator.callback;
        // The callback is skipped when none was given or when cancelled is set, but animating is
        // cleared either way.
        if (callback != null && !animator.cancelled) {
            callback.onBasketAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
