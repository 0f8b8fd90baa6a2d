/*
 * Creates threads with one of two fixed names, chosen by which constructor built the factory. Two
 * shared instances cover both names.
 */
package oblanex.runtime;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

  /** Creates threads named "AssetPackBackgroundExecutor". */
  public static final ThreadFactory assetPackBackgroundFactory = new NamedThreadFactory(null);

  /** Creates threads named "UpdateListenerExecutor". */
  public static final ThreadFactory updateListenerFactory = new NamedThreadFactory();

  // 0 = update listener threads, otherwise background threads
  public final int kind;

  public NamedThreadFactory() {
    kind = 0;
  }

  /**
   * The byte[] is ignored. Passing null only selects this overload and sets kind to 1.
   */
  public NamedThreadFactory(byte[] marker) {
    kind = 1;
  }

  @Override
  public final Thread newThread(Runnable command) {
    if (kind != 0) {
      return new Thread(command, "AssetPackBackgroundExecutor");
    }
    return new Thread(command, "UpdateListenerExecutor");
  }
}
