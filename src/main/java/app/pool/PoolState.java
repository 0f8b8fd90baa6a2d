/*
 * The flag in Default is volatile, so a change made on one thread is visible to other threads.
 */
package app.pool;

/**
 * Whether an object that a FactoryPool hands out is in the pool now.
 */
public abstract class PoolState {

    public static final class Default extends PoolState {
        public volatile boolean isPooled;
    }
}
