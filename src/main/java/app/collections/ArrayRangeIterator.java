/*
 * Base for read-only iterators that walk a slice of an Object array from index up to end, where
 * each subclass decides how many slots next() reads and what it returns. reset and setRange swap
 * in a new array and bounds, and remove always throws. hasNext checks only end, not the array
 * length, so end must stay within array.length.
 */
package app.collections;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ArrayRangeIterator<K,V,T> implements Iterator<T>, KMappedMarker {
    public Object[] array;

    public int index;

    public int end;

    public final boolean hasMoreInRange() {
        return index < end;
    }

    public final boolean hasMoreInArray() {
        return index < array.length;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    public final void reset(Object[] array, int end) {
        Intrinsics.checkNotNullParameter( array, "buffer" );
        setRange( array, end, 0 );
    }

    public final void setRange(Object[] array, int end, int index) {
        Intrinsics.checkNotNullParameter( array, "buffer" );
        this.array = array;
        this.end = end;
        this.index = index;
    }

    {
        array = BufferNode.EMPTY.buffer;
    }

    @Override
    public boolean hasNext() {
        // Only the range bound is checked here; hasMoreInArray is a separate test against the full
        // array length.
        return hasMoreInRange();
    }
}
