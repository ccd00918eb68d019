/*
 * Builds a NetworkStatus snapshot of the active network from a ConnectivityManager: connected,
 * validated, metered and not roaming, plus the caller's newNetwork flag.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateHelper {

    public static final int zeroLocal;

    static {
        zeroLocal = 0;
        KeyHolder.tagWithPrefix("NetworkStateTracker");
    }

    public static final NetworkStatus getNetworkState(ConnectivityManager cm, boolean newNetwork) {
        // A null manager fails here at once with NullPointerException.
        cm.getClass();
        try {
            boolean isInternetConnectionAvailable = false;
            boolean isConnected = false;
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                isConnected = true;
            }
            // A SecurityException from the capability lookup only leaves validated false, and the
            // other fields are still read.
            try {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (networkCapabilities != null) {
                    isInternetConnectionAvailable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            } catch (SecurityException unused) {
                KeyHolder.get().getClass();
            }
            // The not-roaming flag is true only when network info exists and reports no roaming.
            return new NetworkStatus(isConnected, isInternetConnectionAvailable, cm.isActiveNetworkMetered(), activeNetworkInfo != null && !activeNetworkInfo.isRoaming(), newNetwork);
        } catch (SecurityException unused) {
            KeyHolder.get().getClass();
            // Fallback when access is denied: disconnected, unvalidated, unmetered and not
            // roaming.
            return new NetworkStatus(false, false, false, true, newNetwork);
        }
    }
}
