/*
 * of wraps a provider in a new LazyValue, so each call makes a separate cache.
 */
package inject;

public final class Lazies {

    public static <T> LazyValue<T> of(InstanceProvider<T> provider) {
        return new LazyValue<>(provider);
    }
}
