/*
 * Fixed-capacity stack of reusable instances: release pushes onto the top and acquire pops the
 * most recently released one, with size counting the occupied slots from index 0. When the array
 * is full, extra instances are not stored.
 */
package unnamed;

import androidx.core.util.Pools;

public class ObjectPool<T> implements Pools.Pool<T> {

    public final Object[] pool;

    public int size;

    public ObjectPool(final int maxPoolSize) {
        // Zero or negative capacity is rejected before the array is made.
        if (maxPoolSize <= 0) {
            ModeSwitcher.failIllegalArgument("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    public ObjectPool() {
        this(256);
    }

    @Override
    public boolean release(final T instance) {
        // getClass forces a NullPointerException for a null instance before it can enter the pool.
        instance.getClass();

        // Linear identity scan of the occupied slots, so an equal but distinct object does not
        // count as a duplicate.
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                ModeSwitcher.failIllegalState("Already in the pool!");
                return false;
            }
        }

        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }

        return false;
    }

    /**
     * Skips both the null check and the duplicate scan; a full pool drops the instance without any
     * signal.
     */
    public void addUnchecked(final T instance) {
        if (size < pool.length) {
            pool[size++] = instance;
        }
    }

    @Override
    public T acquire() {
        if (size > 0) {
            final int lastIndex = size - 1;
            @SuppressWarnings("unchecked") final T instance = (T) pool[lastIndex];
            instance.getClass();
            // Clearing the slot drops the pool's reference, so the popped object is held only by
            // the caller.
            pool[lastIndex] = null;
            --size;
            return instance;
        }
        return null;
    }
}
