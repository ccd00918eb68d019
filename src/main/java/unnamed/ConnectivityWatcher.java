/*
 * Ties a connectivity listener to a lifecycle. onStart adds the listener to the HeaderItem for the
 * application context and asks that item to register its network callback. onStop removes the
 * listener and unregisters the callback once the set is empty. Every change to the listener set
 * and the registered flag is made while holding the HeaderItem's monitor.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class ConnectivityWatcher implements LifecycleCallbacks {
    public final Context appContext;
    public final ConnectivityListener listener;

    public ConnectivityWatcher(Context context, ConnectivityListener connectivityListener) {
        // Only the application context is kept, so the watcher holds no reference to the context
        // it was given, which may be an activity.
        this.appContext = context.getApplicationContext();
        this.listener = connectivityListener;
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart() {
        HeaderItem headerItem = HeaderItem.getInstance(this.appContext);
        ConnectivityListener connectivityListener = this.listener;
        // Locking the shared item makes adding and registering one step with respect to another
        // watcher's onStop.
        synchronized (headerItem) {
            ((HashSet) headerItem.listeners).add(connectivityListener);
            headerItem.registerNetworkCallback();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop() {
        HeaderItem headerItem = HeaderItem.getInstance(this.appContext);
        ConnectivityListener connectivityListener = this.listener;
        synchronized (headerItem) {
            ((HashSet) headerItem.listeners).remove(connectivityListener);
            // Unregisters only when the last listener leaves and a callback is registered, so an
            // extra onStop does not unregister a second time.
            if (headerItem.registered && ((HashSet) headerItem.listeners).isEmpty()) {
                NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) headerItem.networkHolder;
                ((ConnectivityManager) ((ValueSupplier) networkCallbackHolder.connectivityManagerProvider).get()).unregisterNetworkCallback((TypedNetworkCallback) networkCallbackHolder.networkCallback);
                // Cleared under the same lock as the check, so each registration is undone at most
                // once.
                headerItem.registered = false;
            }
        }
    }

    /**
     * Does nothing; the listener is removed in onStop.
     */
    @Override // unnamed.LifecycleCallbacks
    public final void onDestroy() {
    }
}
