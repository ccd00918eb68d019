package unnamed;

import java.util.ArrayDeque;

public final class PoolEvictor extends com.bumptech.glide.util.LruCache {
    // Returns an evicted key to the shared pool so it can be reused.
    @Override
	public final void onItemEvicted(Object key, Object value) {
        // Keys must be PooledWrapper. getClass() throws on a null key before it is pooled.
        PooledWrapper wrapper = (PooledWrapper)key;
        wrapper.getClass();
        ArrayDeque pool = PooledWrapper.pool;
        // The pool is static and shared, so every offer locks on it.
        synchronized(pool) {
            pool.offer(wrapper);}
    }


    public PoolEvictor(long maxSize) {
        super(maxSize);
    }
}
