/*
 * Applies each frame of a float animation to a shared state: it flags the state as animating,
 * stores the cube of the value, scales the view horizontally, then redraws.
 */
package app.scale

import android.animation.ValueAnimator

class ScaleUpdateListener(val state: ScaleState) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        state.isAnimating = true
        // The animator must produce Float values, or this cast throws.
        val currentXScale = valueAnimator.animatedValue as Float
        // Cubed value of the current scale, for example 0.5 gives 0.125.
        state.scaleCubed = currentXScale * currentXScale * currentXScale
        // Scale horizontally only, around (pivotX, 0)
        state.view.setScale(currentXScale, 1f, state.pivotX, 0f)
        // Redraws only after the scale is set, so each frame shows the new scale.
        state.renderer.draw()
    }
}
