/*
 * Maps an input in [0, 1] onto evenly spaced samples, blending the two samples around it.
 */
package animation;

import android.view.animation.Interpolator;

import numeric.MathUtils;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With five values the step is 0.25, and input 0.6 gives position 2 and fraction (0.6 -
        // 0.5) / 0.25 = 0.4. The cap at length minus 2 keeps position + 1 in range, so the table
        // needs at least two values.
        final var position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        final var quantized = position * step;
        final var diff = input - quantized;
        final var interpolation = diff / step;
        return MathUtils.interpolate(values[position + 1], values[position], interpolation, values[position]);
    }
}
