/*
 * Relays connectivity callbacks according to kind. For kind 1 the target is a NetworkStateObserver
 * whose published NetworkStatus is updated on blocked-status, capability and loss events, while
 * every other kind defers to the platform's default callbacks. onAvailable defers for all kinds,
 * so availability alone never changes the observer.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

// Kind 1 updates a network state observer (WorkManager's network state tracker); the other
// kinds (a constraint result sink, availability changes) are in src/main/aside.
public final class TypedNetworkCallback
extends ConnectivityManager.NetworkCallback {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Its type depends on kind: kind 1 casts it to NetworkStateObserver, and to ListContext when
     * publishing a blocked change.
     */
    public final Object target;
    public final int kind;

    public TypedNetworkCallback(int n, Object object) {
        super();
        this.kind = n;
        this.target = object;
    }

    @Override
    public void onAvailable(Network network) {
        // Kind 1 falls back to the platform's default behaviour.
        switch (this.kind) {
            default: {
                super.onAvailable(network);
                return;
            }
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean bl) {
        switch (this.kind) {
            default: {
                super.onBlockedStatusChanged(network, bl);
                return;
            }
            case 1: 
        }
        network.getClass();
        // Blocked changes for any network other than the active one are ignored.
        if (!network.equals((Object)((NetworkStateObserver)this.target).connectivityManager.getActiveNetwork())) return;
        KeyHolder logger = KeyHolder.getInstance();
        int DEFAULT_TYPE = NetworkStateHelper.zeroLocal;
        logger.getClass();
        NetworkStateObserver networkStateObserver = (NetworkStateObserver)this.target;
        // The last published status is reused when present and otherwise read fresh through
        // currentState(), so its four other flags carry over unchanged.
        Object object = networkStateObserver.element;
        if (object == null) {
            object = networkStateObserver.currentState();
        }
        NetworkStatus status = (NetworkStatus)object;
        NetworkStateObserver networkStateObserver2 = (NetworkStateObserver)this.target;
        synchronized (networkStateObserver2.lock) {
            // Comparing and storing under the observer's lock lets a repeated report with the same
            // blocked value return early, so duplicates publish nothing.
            if (networkStateObserver2.connected == bl) return;
            networkStateObserver2.connected = bl;
        }
        Object object2 = this.target;
        boolean bl2 = status.isConnected;
        boolean bl3 = status.isValidated;
        boolean bl4 = status.isMetered;
        boolean bl5 = status.isNotRoaming;
        ((ListContext)object2).setState(new NetworkStatus(bl2, bl3, bl4, bl5, bl));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            default: {
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
            }
            case 1: {
                KeyHolder logger = KeyHolder.getInstance();
                int DEFAULT_TYPE = NetworkStateHelper.zeroLocal;
                networkCapabilities.toString();
                logger.getClass();
                NetworkStateObserver observer = (NetworkStateObserver)this.target;
                // Capability changes rebuild the whole status from the connectivity manager,
                // carrying over the stored flag.
                observer.setState(NetworkStateHelper.getNetworkState(observer.connectivityManager, observer.connected));
                return;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            default: {
                super.onLost(network);
                return;
            }
            case 1: {
                KeyHolder logger = KeyHolder.getInstance();
                int DEFAULT_TYPE = NetworkStateHelper.zeroLocal;
                logger.getClass();
                ((NetworkStateObserver)object).setState(new NetworkStatus(false, false, false, false, false));
                return;
            }
        }
    }
}
