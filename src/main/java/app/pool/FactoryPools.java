/*
 * Wraps a fixed-size synchronized pool so that acquire falls back to the factory when the pool is
 * empty. Objects that implement Poolable get their pool-state flag cleared on acquire and set on
 * release. A reset hook runs before each object is handed back to the underlying pool.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import app.util.SynchronizedPool;

public final class FactoryPools {

    public interface Poolable {
        PoolState getPoolState();
    }


    public static final ResetListener<Object> noOpResetter =
            new ResetListener<Object>() {
                @Override
                public void onReset(Object object) {
                    // Do nothing.
                }
            };

    // Public API.

    public interface Factory<T> {
        T create();
    }

    public interface ResetListener<T> {

        void onReset(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> createPool(int size, Factory<T> factory) {
        Pool<T> pool = new SynchronizedPool<T>(size);
        // createPool always installs the no-op resetter, so released objects keep whatever state
        // they had.
        ResetListener resetter = noOpResetter;

        return new FactoryPool<T>(pool, factory, resetter);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final ResetListener<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(Pool<T> pool,
                           Factory<T> factory,
                           ResetListener<T> resetter) {

            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // A verbose log line, written only when that level is enabled for this tag, marks
                // each time the pool was empty and a new object had to be built.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The cast assumes getPoolState returns the Default kind; any other PoolState kind
            // throws ClassCastException here, and the same holds in release.
            if (result instanceof FactoryPools.Poolable) {
                ((PoolState.Default) ((FactoryPools.Poolable) result).getPoolState()).isPooled = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {

            if (instance instanceof FactoryPools.Poolable) {
                ((PoolState.Default) ((FactoryPools.Poolable) instance).getPoolState()).isPooled = true;
            }
            resetter.onReset(instance);
            return pool.release(instance);
        }
    }
}
