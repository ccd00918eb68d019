/*
 * Supplier2 wrapper that calls its delegate on the first a() and returns the stored value
 * afterwards, including a null result.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, Supplier2 {
    public final Supplier2 delegate;
    /**
     * Both fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again on first use.
     */
    public transient volatile boolean initialized;
    // Published through the volatile write of "initialized".
    public transient Object value;

    public MemoizingSupplier(Supplier2 delegate) {
        this.delegate = delegate;
    }

    @Override
	public final Object a() {
        // Double-checked locking so the delegate is asked only once.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object t = delegate.a();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
	public final String toString() {
        // Shows the cached value once computed, otherwise the delegate.
        return Logger3.i("Suppliers.memoize(", (initialized ? Logger3.i("<supplier that returned ", String.valueOf(value), ">") : delegate).toString(), ")");
    }
}
