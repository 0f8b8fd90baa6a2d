/*
 * Drives the animations for discarding a recording: animateBasket raises the mic and shows a
 * basket that slides in, plays its drawable and slides away, while the listener and runnable
 * classes read this object's public fields at each step. The timing is a 350 ms mic rise, a 250 ms
 * slide-in, a 450 ms wait, a 350 ms slide-out and then the BasketCallback. returnButtonToPosition
 * separately snaps the record button back to a position and scales its icon back to normal size.
 */
package recording;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.ScaleAnim;
import com.velrolin.hoba.R;


import java.util.Objects;

public   class RecordBasketAnimator {
	public BasketCallback callback;
	
	
	/**
	 * Set true when animateBasket starts and false once the slide-out ends.
	 */
	public boolean animating;
	
	public float startX;
	public float dragOffset;
	/**
	 * When true, the hide listener skips the callback.
	 */
	public boolean cancelled = false;
	
	public Context context;
	public ImageView micImage;
	public ImageView basketImage;
	public AnimatedVectorDrawableCompat basketDrawable;
	
	/**
	 * Replaced by BasketEndAnimationListener each time the slide-in ends; handler below is the one
	 * that posts the delayed basket show.
	 */
	public Handler delayHandler;
	public Handler handler;
	
	public TranslateAnimation slideInAnimation;
	public TranslateAnimation slideOutAnimation;
	public AlphaAnimation fadeAnimation;
	
	public AnimatorSet animatorSet;
	
	public RecordBasketAnimator(Context context, ImageView basketImage, ImageView micImage, BasketCallback callback) {
  
		dragOffset = 0;
		this.context = context;
		this.micImage = micImage;
		this.basketImage = basketImage;
		
		// The drawable is loaded once and reused for every run.
		basketDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.recv_basket_animated);
		this.callback = callback;
		// Bound to the constructing thread's looper and used to post BasketShowRunnable.
		handler = new Handler();
		fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
		animatorSet = new AnimatorSet();
	}

	/**
	 * The mic rises to the basket, the basket slides in from basketInitialY, closes its lid and slides
	 * out again with the mic; the callback hears when it is over.
	 */
	public void animateBasket(float basketInitialY) {
		animating = true;
		// Cancels the fade and clears any mic animation before starting, without hiding the mic.
		resetAnimation(false);
		// For basketInitialY = 200, the basket slides from y 200 up to 110; the slide-out then
		// runs from 70 back to 200, starting 40 px above where the slide-in stopped.
		slideInAnimation = new TranslateAnimation(0, 0, basketInitialY, basketInitialY - 90);
		slideInAnimation.setDuration(250);
		slideInAnimation.setAnimationListener(new BasketEndAnimationListener(this));
		slideOutAnimation = new TranslateAnimation(0, 0, basketInitialY - 130, basketInitialY);
		slideOutAnimation.setDuration(350);
		slideOutAnimation.setAnimationListener(new BasketHideAnimationListener(this));
		// Moves the mic up by basketInitialY, for example to translationY -200, over 350 ms.
		animatorSet.playTogether(ObjectAnimator.ofFloat(micImage, "translationY", 0, -basketInitialY));
		animatorSet.setDuration(350);
		animatorSet.start();
		basketImage.setImageDrawable(basketDrawable);
		// The 350 ms delay matches the mic animation, so the basket appears as the mic arrives.
		handler.postDelayed(new BasketShowRunnable(this), 350);
	}
	
	
	
	// Moves the record button back to newX, scales its icon back to normal and shifts the layout by the offset.
	public void returnButtonToPosition(final RecordButton recordButton, FrameLayout targetView, float newX, float oldX) {
		// Goes from the button's current x to newX, but the duration of 0 set below puts it at
		// newX at once.
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(recordButton.getX(), newX );
		valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (float) animation.getAnimatedValue();
				recordButton.setX(value);
			}
		});
		ScaleAnim recordIcon = recordButton.scaleAnim;
		// Throws NullPointerException when the button has no scaleAnim, before any animator has
		// started.
		Objects.requireNonNull(recordIcon);

		AnimatorSet animatorSet = new AnimatorSet();
		// Animates the icon view's scale from its current value back to 1, over the 150 ms set
		// below.
		ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(recordIcon.view, "scaleY", 1);
		ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(recordIcon.view, "scaleX", 1);
		animatorSet.setDuration(150);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.playTogether(scaleDownY,scaleDownX);
		animatorSet.start();

		valueAnimator.setDuration(0);
		valueAnimator.start();
		// The layout moves only when oldX is non-zero; for example, newX 300 and oldX 50 put
		// targetView at x 250 at once.
		if (oldX!=0){
			targetView.animate().x(newX-oldX).setDuration(0).start();
		}

		

	}
	
	/**
	 * With hide true, the mic is also set to GONE; animateBasket passes false so the mic stays
	 * visible.
	 */
	public void resetAnimation(boolean hide) {
		
		fadeAnimation.cancel();
		fadeAnimation.reset();
		micImage.clearAnimation();
		
		if (hide)
			micImage.setVisibility(View.GONE);
		
	}
}
