package oblanex.runtime;

public final class ExecutorHolder {

  /**
   * Built through the byte[] overload, with null as the argument.
   */
  public static final BackgroundThreadFactory backgroundFactory =
      new BackgroundThreadFactory((byte[]) null);

}
