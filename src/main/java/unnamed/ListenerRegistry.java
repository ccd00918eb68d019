package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry implements ListenerRegistrar, RegistryLifecycle {
    /** Guards the process-wide listeners below; a broadcast holds it while it calls them. */
    public static final Object LOCK = new Object();
    /** The process-wide listeners (Transformer4) told of each broadcast value, in order. */
    public static final java.util.List listeners = new java.util.ArrayList();

    public final HashMap classCache;
    public ArrayDeque pending;

    public ListenerRegistry() {
        DefaultRegistration defaultRegistration = DefaultRegistration.INSTANCE;
        this.classCache = new HashMap();
        this.pending = new ArrayDeque();
    }

    /**
     * Synchronized so that the check-then-put of the per-class map is atomic. A second call
     * replaces the SAME_THREAD entry under the same key.
     */
    public final void registerDefault() {
        Class<ViewBindings> cls = ViewBindings.class;
        final Executors2 same_thread = Executors2.SAME_THREAD;
        final FeatureFlag unknown_key = FeatureFlag.UNKNOWN_KEY;
        synchronized (this) {
            if (!classCache.containsKey(cls)) {
                classCache.put(cls, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) classCache.get(cls)).put(unknown_key, same_thread);
        }
    }
}
