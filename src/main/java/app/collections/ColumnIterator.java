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
                index += 2;
                return (K) array[index - 2];
            default:
                index += 2;
                return (K) array[index - 1];
        }
    }
}
