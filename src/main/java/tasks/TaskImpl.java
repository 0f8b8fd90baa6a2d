/*
 * Holds a task's outcome under one monitor. Reading the result rethrows any stored exception,
 * wrapped in an IllegalStateException, even when a result is also set.
 */
package tasks;

/**
 * A task's outcome: its result or its exception.
 */
public final class TaskImpl {
    public final Object lock = new Object();
    public Object result;
    public Exception exception;

    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }
}
