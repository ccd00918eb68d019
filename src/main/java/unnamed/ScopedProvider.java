/*
 * Wraps a Provider2 so that the delegate's get runs at most once and its result is cached for
 * every later call, using double-checked locking on the volatile value field.
 */
package unnamed;

public final class ScopedProvider implements Provider2 {
    // Marks a value that has not been computed yet.
    public static final Object UNSET = new Object();
    public volatile Provider2 delegate;
    public volatile Object value;

    public static Provider2 of(Provider2 delegate) {
        // An already-scoped provider is returned as is, so wrapping twice never adds a second
        // cache layer.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scoped = new ScopedProvider();
        // UNSET rather than null marks the empty cache, so a null result is cached too.
        scoped.value = UNSET;
        scoped.delegate = delegate;
        return scoped;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object unset = UNSET;
        if (current == unset) {
            Object result;
            synchronized (this) {
                result = this.value;
                if (result == unset) {
                    result = delegate.get();
                    // The lock is reentrant, so if delegate.get called back into this get on the
                    // same thread, value may already be set, and a different result there is an
                    // error.
                    Object existing = this.value;
                    if (existing != unset && existing != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + existing + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // The delegate is released once the value is stored, since it is never called
                    // again.
                    delegate = null;
                }
            }
            return result;
        }
        return current;
    }
}
