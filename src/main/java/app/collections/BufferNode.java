/*
 * Keeps the given array itself, uncopied; EMPTY shares a single zero-length buffer among all
 * users.
 */
package app.collections;

/**
 * A trie node: its keys and values side by side in one buffer.
 */
public final class BufferNode {
    public static final BufferNode EMPTY = new BufferNode(new Object[0]);
    public final Object[] buffer;

    public BufferNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
