/*
 * Called for each instance needed; LazyValue wraps a provider so it is called once.
 */
package inject;

/**
 * Hands out an instance of T.
 */
public interface InstanceProvider<T> {
    T get();
}
