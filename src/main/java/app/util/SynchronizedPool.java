package app.util;

public class SynchronizedPool<T> extends b1.d_2 {
	public final Object lock = new Object();

	  public SynchronizedPool(int maxPoolSize) {
	    super(maxPoolSize, 1);
	  }

	  @Override
	  public boolean a(Object element) {
	    // a and b lock the same object, so only one thread uses the pool at a time.
	    synchronized (lock) {
	      return super.a(element);
	    }
	  }

	  @Override
	  public T b() {
	    synchronized (lock) {
	      return (T) super.b();
	    }
	  }
	}
