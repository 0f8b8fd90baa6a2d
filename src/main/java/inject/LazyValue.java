/*
 * A separate done flag caches even a null result. get is synchronized, so racing first calls
 * invoke provider once, and a provider that throws is retried on the next get.
 */
package inject;

/**
 * The provider's instance, asked for once, on the first get.
 */
public final class LazyValue<T> implements InstanceProvider<T> {
    private final InstanceProvider<T> provider;
    private T value;
    private boolean done;

    public LazyValue(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
