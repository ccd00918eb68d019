/*
 * Reports whether the device's active network claims internet access, by asking
 * ConnectivityManager for its capabilities; any missing piece along the way counts as offline, and
 * isConnected gives the same answer as isOnline.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Whether the device has a working network connection.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        final ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A context that returns no connectivity service is treated as offline.
        if (connectivity == null) {
            return false;
        }
        final Network network = connectivity.getActiveNetwork();
        if (network == null) {
            return false;
        }
        final NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
        // Capabilities can be null when the network has just gone away; NET_CAPABILITY_INTERNET
        // means the network claims internet access, not that it has been validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }
}
