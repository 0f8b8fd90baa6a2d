package app.collections;

import java.util.HashMap;

/**
 * The map that mutable entries write back into.
 */
public final class MapBuilder<K, V> extends HashMap<K, V> {
}
