/*
 * Holds one shared factory whose threads are named AssetPackBackgroundExecutor.
 */
package oblanex.runtime;

public final class ExecutorHolder {

  public static final NamedThreadFactory backgroundFactory =
      new NamedThreadFactory((byte[]) null);

}
