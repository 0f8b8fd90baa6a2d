package app.util;

import androidx.core.util.Pools;

public class SynchronizedPool<T> extends Pools.SimplePool<T> {
	public final Object lock = new Object();

	  public SynchronizedPool(int maxPoolSize) {
	    super(maxPoolSize);
	  }

	  @Override
	  public boolean release(T element) {
	    // release and acquire lock the same object, so only one thread uses the pool at a time.
	    synchronized (lock) {
	      return super.release(element);
	    }
	  }

	  @Override
	  public T acquire() {
	    synchronized (lock) {
	      return super.acquire();
	    }
	  }
	}
