/*
 * Static check that two ints are equal, using the same comparison as IntComparator.
 */
package app.view;

public final class IntEqualityUtil {

    public static final boolean areEqual(int oldValue, int newValue) {
        return oldValue == newValue;
    }
}
