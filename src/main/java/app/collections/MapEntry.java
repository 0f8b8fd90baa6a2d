/*
 * setValue comes from SimpleImmutableEntry, so calling it throws UnsupportedOperationException.
 */
package app.collections;

import java.util.AbstractMap;

/**
 * A key and its value, read only.
 */
public class MapEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {

    public MapEntry(K key, V value) {
        super(key, value);
    }
}
