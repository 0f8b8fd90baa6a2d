/*
 * Null-argument guard.
 */
package oblanex.util;

public final class Checks {

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // For example, name "pack" gives "pack must not be null".
            throw new NullPointerException(name + " must not be null");
        }
    }
}
