/*
 * Mutable animation state: isAnimating starts false and scaleCubed starts at 1, while view, pivotX
 * and renderer stay fixed from construction.
 */
package app.scale

/**
 * The state a scale animation updates: the scale so far, cubed, and the view it redraws.
 */
class ScaleState(val view: ScaledView, val pivotX: Float, val renderer: Renderer) {
    var isAnimating = false
    var scaleCubed = 1f

    interface ScaledView {
        fun setScale(scaleX: Float, scaleY: Float, pivotX: Float, pivotY: Float)
    }

    interface Renderer {
        fun draw()
    }
}
