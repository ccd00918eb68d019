package unnamed;

/**
 * Memoizes the value of its delegate using double-checked locking. Once the value is stored,
 * the delegate is set to {@code null} so that it can be garbage collected.
 */
public final class DoubleCheckedProvider implements ValueSupplier {
    /**
     * Sentinel no delegate can return, so even a null result is cached.
     */
    public static final Object UNINITIALIZED = new Object();

    // written while holding this, read without holding this
    public volatile ValueSupplier delegate;

    // written while holding this, read without holding this
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckedProvider(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Fast path: one volatile read and no locking once the value is stored.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the value
                // since the first check.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    // The delegate is not needed anymore.
                    delegate = null;
                }
            }
        }
        return result;
    }

}
