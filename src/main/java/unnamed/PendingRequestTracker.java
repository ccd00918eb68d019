/*
 * Sends a request through the product client and keeps its success and error callbacks, keyed by
 * the returned request id, in insertion order. It then posts a DispatchRunnable for that id to the
 * handler ten seconds later. The map is written only while holding this object's lock.
 */
package unnamed;

import android.os.Handler;

import com.amazon.device.iap.model.RequestId;

import java.util.LinkedHashMap;

public final class PendingRequestTracker implements RequestTracker {
    public final ProductClient requestClient;
    public final Handler handler;

    public final LinkedHashMap<RequestId, RequestCallbacks> pendingRequests;

    public PendingRequestTracker(ProductClient requestClient, Handler handler) {
        this.requestClient = requestClient;
        this.handler = handler;
        this.pendingRequests = new LinkedHashMap<>();
    }

    @Override
    public final void addPendingRequest(Callback7 onSuccess, Callback7 onError) {
        // Empty block: only acquires and releases the lock.
        synchronized (this) {}
        // The request is sent outside the lock, so a slow client call does not block other users
        // of this tracker.
        final RequestId requestId = requestClient.sendRequest();
        RequestCallbacks callbacks = new RequestCallbacks(onSuccess, onError);
        synchronized (this) {
            pendingRequests.put(requestId, callbacks);
            // The runnable is posted inside the same lock as the map write, so it is scheduled
            // only after the callbacks are stored; 10000 ms is ten seconds.
            handler.postDelayed(new DispatchRunnable(1, this, requestId), 10000L);
        }
    }
}
