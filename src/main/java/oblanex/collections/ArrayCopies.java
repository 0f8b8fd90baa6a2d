/*
 * Range copies between object arrays. copyIntoDefaults picks a default for each argument whose
 * mask bit is set, then delegates to copyInto.
 */
package oblanex.collections;

/**
 * Copies a range of one array into another.
 */
public final class ArrayCopies {

    /**
     * Copies source[start, end) to destination from destinationOffset on.
     */
    public static void copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        // The length is end − start. An end below start, or a range outside either array, makes
        // System.arraycopy throw.
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /**
     * As copyInto, where bit 2 of mask takes offset 0, bit 4 start 0 and bit 8 the source's end.
     */
    public static void copyIntoDefaults(Object[] source, Object[] destination, int destinationOffset, int start, int end, int mask) {
        // With mask 14 and a source of length 5, the call copies source[0, 5) to destination index
        // 0. With mask 6, start and offset become 0 but the given end is kept. Bit 1 changes
        // nothing.
        copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : start,
                (mask & 8) != 0 ? source.length : end);
    }
}
