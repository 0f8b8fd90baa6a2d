/*
 * Pairs one mutable listener reference with its own monitor object, so each entry can be
 * synchronized separately.
 */
package tasks;

/**
 * A listener registered on a task; it is cleared, under the lock, when it is removed.
 */
public final class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
