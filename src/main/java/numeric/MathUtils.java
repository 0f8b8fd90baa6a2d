/*
 * Linear interpolation helper for table values.
 */
package numeric;

/**
 * Interpolation between table values.
 */
public final class MathUtils {

    /**
     * The value fraction of the way from start to end, counted from base.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        // For example, end 10, start 4, fraction 0.5 and base 2 give 2 + 0.5 × 6 = 5. The base
        // need not equal start.
        return base + fraction * (end - start);
    }
}
