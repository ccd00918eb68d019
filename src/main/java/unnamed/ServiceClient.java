package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A client of the play-services measurement service. The service is not reachable here: the
 * client stays disconnected, and the requests made of it are logged and dropped.
 * State: 1 disconnected, 2 connecting, 3 local fallback, 4 connected, 5 suspended.
 */
public class ServiceClient extends BaseServiceClient {
    public final AtomicInteger disconnectCount = new AtomicInteger();
    public final ArrayList callbackProxies = new ArrayList();
    public Object lastFailure;
    public Object progressCallbacks;
    public Object connectionCallbacks;
    public boolean localFallbackUsed;
    private int state = 1;

    public ServiceClient(Context context) {
        super(context);
    }

    public synchronized boolean isConnecting() {
        return this.state == 2 || this.state == 3;
    }

    public synchronized void setState(int state, Object service) {
        this.state = state;
        this.service = service;
    }

    public synchronized boolean compareAndSetState(int expected, int state, Object service) {
        if (this.state != expected) {
            return false;
        }
        setState(state, service);
        return true;
    }

    public boolean supportsLocalFallback() {
        return false;
    }

    public void setMeasurementEnabled(Boolean enabled, long timestamp) {
        Log.d("FA", "Measurement enabled: " + enabled + " (service not connected)");
    }

    public void retrieveAndUploadBatches(Object callback) {
        Log.d("FA", "No measurement service to upload batches to");
    }

    public void logHealthData(int level, String message, Object arg1, Object arg2, Object arg3) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "FA", message);
    }

    public void registerOnMeasurementEventListener(Object listener) {
        Log.d("FA", "No measurement service to register a listener with");
    }
}
