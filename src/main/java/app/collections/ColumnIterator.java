package app.collections;

public final class ColumnIterator<K, V> extends ArrayRangeIterator<K, V, K> {
    public final int mode;

    public ColumnIterator(int mode) {
        this.mode = mode;
    }


    // mode 0 walks the keys, any other mode walks the values
    @Override
    public K next() {
        // Both branches move forward two slots per entry; mode only picks whether the key or the
        // value slot is returned.
        switch (mode) {
            case 0:
                int keyIndex = index + 2;
                index = keyIndex;
                return (K) array[keyIndex - 2];
            default:
                int valueIndex = index + 2;
                index = valueIndex;
                return (K) array[valueIndex - 1];
        }
    }
}
