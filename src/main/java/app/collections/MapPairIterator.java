package app.collections;

public final class MapPairIterator<K, V> extends ArrayRangeIterator<K,V,MutableMapEntry<K,V>> {
    public final MapBuilder<K, V> map;

    public MapPairIterator(MapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public MutableMapEntry<K, V> next() {
        int nextIndex = index + 2;
        index = nextIndex;
        // Each entry carries the owning builder map, with the key from slot nextIndex-2 and the
        // value from nextIndex-1.
        return new MutableMapEntry<>(this.map,(K) array[nextIndex - 2], (V) array[nextIndex - 1]);
    }
}
