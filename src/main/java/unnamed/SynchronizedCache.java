/*
 * Object pool whose acquire and release both run the ObjectPool logic under one private lock, so
 * concurrent calls are serialized; release rejects null before taking the lock.
 */
package unnamed;

public final class SynchronizedCache extends ObjectPool {

    public final Object lock = new Object();

    public SynchronizedCache(int i) {
        super(i);
    }

    @Override
    public final boolean release(Object obj) {
        boolean released;
        // getClass() throws NullPointerException for null, so a null is never handed to the pool.
        obj.getClass();
        synchronized (this.lock) {
            released = super.release(obj);
        }
        return released;
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }
}
