package unnamed;

import java.util.ArrayDeque;

/**
 * A pool of reusable objects of at most capacity entries (offer drops what does not fit); also
 * serves as a marker value (e.g. "no value yet") where callers compare by identity.
 */
public final class KeyPool {
    public final int capacity;
    public final ArrayDeque<Object> pool = new ArrayDeque<>();

    public KeyPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object poll() {
        return pool.poll();
    }

    public synchronized void offer(Object item) {
        if (pool.size() < capacity) {
            pool.offer(item);
        }
    }
}
