package unnamed;

/**
 * A value computed by its initializer on the first getValue call, once, under a lock; later calls
 * return the same value. The initializer is dropped after it has run.
 */
public final class LazyValue {
    private static final Object UNSET = new Object();

    private StaticProvidable initializer;
    private volatile Object value = UNSET;

    public LazyValue(StaticProvidable initializer) {
        this.initializer = initializer;
    }

    public final Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public final boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
