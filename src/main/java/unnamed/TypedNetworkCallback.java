package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

// Kind 0 reports to a constraint result sink, kind 1 updates a network state observer,
// other kinds post availability changes to the main thread.
public final class TypedNetworkCallback
extends ConnectivityManager.NetworkCallback {
    public static final int DEFAULT_TYPE = 0;
    public final Object target;
    public final int kind;

    /**
     * The kind fixes the runtime type of target: 0 expects a ConstraintResultSink, 1 a
     * NetworkStateObserver, and 2 the object used by AvailabilityChangeTask. A mismatched pair
     * fails with a ClassCastException at the first callback.
     */
    public TypedNetworkCallback(int n, Object object) {
        super();
        this.kind = n;
        this.target = object;
    }

    public TypedNetworkCallback(ConstraintResultSink sink) {
        super();
        this.kind = 0;
        this.target = sink;
    }

    @Override
    public void onAvailable(Network network) {
        // Only kind 2 reacts to availability. Kinds 0 and 1 fall back to the platform's default
        // behaviour.
        switch (this.kind) {
            default: {
                super.onAvailable(network);
                return;
            }
            case 2: 
        }
        // The change is posted to the main handler rather than run on the callback thread. true
        // marks the network as available.
        AvailabilityChangeTask task = new AvailabilityChangeTask(this, true);
        SharedUtils.mainHandler().post(task);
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
        // Events for any network other than the currently active one are ignored.
        if (!network.equals((Object)((NetworkStateObserver)this.target).connectivityManager.getActiveNetwork())) return;
        WorkLogger logger = WorkLogger.getInstance();
        int DEFAULT_TYPE = NetworkStateHelper.ZERO;
        logger.getClass();
        NetworkStateObserver networkStateObserver = (NetworkStateObserver)this.target;
        // Uses the last recorded state, or queries the current state when nothing has been
        // recorded yet.
        Object object = networkStateObserver.lastState;
        if (object == null) {
            object = networkStateObserver.currentState();
        }
        NetworkStatus status = (NetworkStatus)object;
        NetworkStateObserver networkStateObserver2 = (NetworkStateObserver)this.target;
        // The check and the assignment share one lock, so concurrent callbacks publish a given
        // flag value only once. Repeating the same value returns without any state update.
        synchronized (networkStateObserver2.lock) {
            if (networkStateObserver2.connected == bl) return;
            networkStateObserver2.connected = bl;
        }
        // The new status copies the previous four flags and replaces only the last one.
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
                WorkLogger logger = WorkLogger.getInstance();
                int DEFAULT_TYPE = NetworkStateHelper.ZERO;
                networkCapabilities.toString();
                logger.getClass();
                NetworkStateObserver observer = (NetworkStateObserver)this.target;
                // Any capability change rebuilds the whole state from the connectivity manager,
                // reusing the stored flag.
                observer.setState(NetworkStateHelper.getNetworkState(observer.connectivityManager, observer.connected));
                return;
            }
            case 0: 
        }
        // Kind 0 offers AbsentResult on every capability change, whatever the capabilities are.
        WorkLogger logger = WorkLogger.getInstance();
        int DEFAULT_TYPE = NetworkConstraintTags.tagId;
        logger.getClass();
        ((ConstraintResultSink)this.target).offer(AbsentResult.INSTANCE);
    }

    @Override
    public final void onLost(Network network) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            // Covers kind 2 and every kind other than 0 and 1. false marks the network as lost.
            default: {
                AvailabilityChangeTask task = new AvailabilityChangeTask(this, false);
                SharedUtils.mainHandler().post(task);
                return;
            }
            case 1: {
                // On loss, the state is replaced with a status whose five flags are all false.
                WorkLogger logger = WorkLogger.getInstance();
                int DEFAULT_TYPE = NetworkStateHelper.ZERO;
                logger.getClass();
                ((NetworkStateObserver)object).setState(new NetworkStatus(false, false, false, false, false));
                return;
            }
            case 0: 
        }
        // Kind 0 reports ConstraintsNotMet on loss.
        WorkLogger logger = WorkLogger.getInstance();
        int DEFAULT_TYPE = NetworkConstraintTags.tagId;
        logger.getClass();
        ((ConstraintResultSink)object).offer(new ConstraintsNotMet(7));
    }
}
