package app.collections;

public final class MapPairIterator<K, V> extends ArrayRangeIterator<K,V,MutableMapEntry<K,V>> {
    public final MapBuilder<K, V> map;

    public MapPairIterator(MapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public MutableMapEntry<K, V> next() {
        index += 2;
        // Each entry carries the owning builder map, with the key from slot index-2 and the value
        // from index-1.
        return new MutableMapEntry<>(this.map,(K) array[index - 2], (V) array[index - 1]);
    }
}
