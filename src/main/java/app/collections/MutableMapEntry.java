/*
 * setValue puts the value into map first, then updates the entry and returns the entry's old
 * value. The put adds the key if the map lacks it.
 */
package app.collections;

import java.util.AbstractMap;

/**
 * A key and its value; setting the value writes it into the map too.
 */
public final class MutableMapEntry<K, V> extends AbstractMap.SimpleEntry<K, V> {
    public final MapBuilder<K, V> map;

    public MutableMapEntry(MapBuilder<K, V> map, K key, V value) {
        super(key, value);
        this.map = map;
    }

    @Override
    public V setValue(V value) {
        map.put(getKey(), value);
        return super.setValue(value);
    }
}
