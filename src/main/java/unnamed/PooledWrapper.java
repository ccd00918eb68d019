/*
 * Wraps a value so that equality and hash code follow the wrapped value, reusing wrappers from a
 * static pool shared by all threads. obtain takes a wrapper from the pool under the pool's lock,
 * or makes a new one, then sets its value. equals and hashCode call the value directly, so a
 * wrapper must hold a non-null value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledWrapper {
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Object value;

    public static PooledWrapper obtain(Object value) {
        ArrayDeque p = pool;
        PooledWrapper obtained = null;
        synchronized (p) {
            obtained = (PooledWrapper) p.poll();
        }
        // poll returns null on an empty pool, so a fresh wrapper is created outside the lock.
        if (obtained == null) {
            obtained = new PooledWrapper();
        }
        obtained.value = value;
        return obtained;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledWrapper)) {
            return false;
        } else {
            PooledWrapper other = (PooledWrapper) obj;
            // Two wrappers are equal when their values are equal, whatever the wrappers' identity.
            return this.value.equals(other.value);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
