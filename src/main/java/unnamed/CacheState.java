/*
 * Shared state for a three-store cache: context and stores are fixed, while version, cachedState
 * and listeners change over time. Volatile fields let other threads see updates without the lock,
 * and the copy-on-write list can be iterated while listeners are added or removed.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CacheState {
    public final Context context;
    public final DependencyProvider fallbackStore;
    public final DependencyProvider cacheStore;
    public final DependencyProvider remoteStore;
    /**
     * Starts at 0 and is visible across threads without locking.
     */
    public volatile int version = 0;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile CachedData cachedState = null;

    public CacheState(Context context, DependencyProvider fallbackStore, DependencyProvider cacheStore, DependencyProvider remoteStore) {
        this.context = context;
        this.fallbackStore = fallbackStore;
        this.cacheStore = cacheStore;
        this.remoteStore = remoteStore;
    }
}
