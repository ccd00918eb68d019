/*
 * Tracks network connectivity through ConnectivityManager, which comes from the context held by
 * the base class. currentState combines the manager with the connected flag. registerCallback and
 * unregisterCallback add and remove one default-network callback, which is built with this
 * observer.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

public final class NetworkStateObserver extends ListContext {
    /**
     * volatile, so a value written on another thread is seen by currentState without locking.
     */
    public volatile boolean connected;

    @NonNull
    public final ConnectivityManager connectivityManager;

    @NonNull
    public final Object lock;

    @NonNull
    public final TypedNetworkCallback networkCallback;

    public NetworkStateObserver(@NonNull Context context, @NonNull ItemBinding2 callbacks) {
        super(context, callbacks);
        Object systemService = appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager = (ConnectivityManager) systemService;
        lock = new Object();
        networkCallback = new TypedNetworkCallback(1, this);
    }

    @Override
    @NonNull
    public final Object currentState() {
        return NetworkStateHelper.getNetworkState(connectivityManager, connected);
    }

    @Override
    public final void registerCallback() {
        try {
            KeyHolder.getInstance().getClass();
            ConnectivityManager connectivityManager = this.connectivityManager;
            TypedNetworkCallback networkCallback = this.networkCallback;
            // This call needs the network-state permission. A SecurityException or
            // IllegalArgumentException is swallowed, and the observer then simply gets no updates.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            return;
        } catch (IllegalArgumentException e) {
            KeyHolder.getInstance().getClass();
        } catch (SecurityException e) {
            KeyHolder.getInstance().getClass();
        }
    }

    @Override
    public final void unregisterCallback() {
        try {
            KeyHolder.getInstance().getClass();
            // Unregistering a callback that is not registered throws IllegalArgumentException,
            // which is swallowed like the permission error.
            connectivityManager.unregisterNetworkCallback(networkCallback);
            return;
        } catch (IllegalArgumentException e) {
            KeyHolder.getInstance().getClass();
        } catch (SecurityException e) {
            KeyHolder.getInstance().getClass();
        }
    }
}
