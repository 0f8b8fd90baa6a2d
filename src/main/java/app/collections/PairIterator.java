/*
 * Walks the array two slots at a time and returns each key and value as a new MapEntry.
 */
package app.collections;

public final class PairIterator<K, V> extends ArrayRangeIterator<K, V, MapEntry<K, V>> {
    //get next <k,v> pair
    @Override
    public MapEntry<K, V> next() {
        index += 2;
        return new MapEntry<>((K) array[index - 2], (V) array[index - 1]);
    }
}
