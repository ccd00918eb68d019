package unnamed;

import android.content.Context;

/**
 * Client of a bound Google Play services API: it holds the service interface once the
 * connection is made, and hands it to the calls.
 */
public abstract class BaseServiceClient {
    public final Context context;
    /** The connected service's interface; null while not connected. */
    public Object service;

    protected BaseServiceClient(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return service != null;
    }

    /** The connected service; calls made without a connection fail. */
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
