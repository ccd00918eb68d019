package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active image resource, with its cache key, queued when collected. */
public final class WeakResource extends WeakReference<Object> {
    public final Object key;

    public WeakResource(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
