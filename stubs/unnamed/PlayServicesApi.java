package unnamed;

import android.content.Context;

/**
 * STAND-IN for a client of a Play services API (no Play services are reachable here): it is made
 * and nothing is ever asked of it.
 */
public abstract class PlayServicesApi {

    public PlayServicesApi(Context context, Object api, ConnectionListener connectionListener, ApiListener listener) {
    }
}
