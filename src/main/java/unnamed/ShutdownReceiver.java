/*
 * Closes every registered CollectionContext when its broadcast arrives, then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference INSTANCE = new AtomicReference<>();
    public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Iteration runs under CollectionContext.LOCK, serialized with other code holding that
        // lock.
        synchronized (CollectionContext.LOCK) {
            for (CollectionContext collectionContext : (Iterable<CollectionContext>) (RegistryMap) CollectionContext.REGISTRY.values()) {
                collectionContext.close();
            }
        }
        // Unregisters through the context given at construction, not the one passed to onReceive.
        this.context.unregisterReceiver(this);
    }
}
