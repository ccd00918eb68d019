/*
 * Tracks network capabilities and blocked status through one ConnectivityManager callback. It
 * tells each registered Callback7 whether its NetworkRequest can currently be met. LOCK guards
 * listeners, capabilities, hasCapabilities and blocked. notifyListeners stays silent until both a
 * capabilities update and a blocked-status update have arrived.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final String TAG = KeyHolder.tagWithPrefix("NetworkRequestConstraintController");
    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
    public static final Object LOCK = new Object();
    /**
     * Maps each listener to the request it waits on. LinkedHashMap keeps the notification order
     * equal to the insertion order.
     */
    public static final LinkedHashMap<Callback7, NetworkRequest> listeners =
            new LinkedHashMap<>();

    public static boolean hasCapabilities;
    public static NetworkCapabilities capabilities;
    /**
     * Null until the first onBlockedStatusChanged; while it is null, notifyListeners returns
     * early.
     */
    public static Boolean blocked;

    public static void notifyListeners() {

        // Each pair is stored in a SerializerEntry, with first holding the Callback7 and second
        // the ConstraintResult.
        ArrayList<SerializerEntry> results = new ArrayList<>();
        synchronized (LOCK) {
            if (!hasCapabilities || blocked == null) {
                // Callbacks are not invoked unless the initial callbacks for network
                // block state and capabilities have been received.
                KeyHolder logger = KeyHolder.getInstance();
                String tag = TAG;
                logger.getClass();
                return;
            }
            for (Map.Entry<Callback7, NetworkRequest> listener : listeners.entrySet()) {
                Callback7 callback = listener.getKey();
                NetworkRequest request = listener.getValue();
                // A request counts as met only when the network is not blocked and the current
                // capabilities satisfy it. For example, blocked true gives ConstraintsNotMet(7)
                // even when the capabilities match.
                boolean test = !blocked && request.canBeSatisfiedBy(capabilities);

                ConstraintResult result = test ? AbsentResult.INSTANCE : new ConstraintsNotMet(7);

                // Results are collected under the lock and delivered after it is released.
                results.add(new SerializerEntry(callback, result));
            }
        }

        for (SerializerEntry result : results) {
            ((Callback7) result.first).transform((ConstraintResult) result.second);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        KeyHolder logger = KeyHolder.getInstance();
        String tag = TAG;
        logger.getClass();

        synchronized (LOCK) {
            // Both fields change under LOCK before notifyListeners takes the lock again, so it
            // sees the new capabilities.
            capabilities = networkCapabilities;
            hasCapabilities = true;
        }

        notifyListeners();

    }

    @Override
    public final void onLost(Network network) {
        KeyHolder logger = KeyHolder.getInstance();
        String tag = TAG;
        logger.getClass();

        synchronized (LOCK) {
            // onLost does not go through notifyListeners. It gives every listener
            // ConstraintsNotMet(7) at once, still holding LOCK, and leaves hasCapabilities true.
            capabilities = null;
            for (Callback7 callback : listeners.keySet()) {
                callback.transform(new ConstraintsNotMet(7));
            }
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, final boolean isBlocked) {
        KeyHolder logger = KeyHolder.getInstance();
        String tag = TAG;
        logger.getClass();

        // Listeners are not called when the blocked status has not actually changed.
        synchronized (LOCK) {
            if (Objects2.areEqual(blocked, isBlocked)) {
                return;
            }
            blocked = isBlocked;
        }

        notifyListeners();
    }
}
