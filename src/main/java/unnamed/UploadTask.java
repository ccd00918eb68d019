/*
 * Runnable that makes one upload attempt for a TransportContext. Under the uploader's guard it
 * first runs a StoreAction on the store. It then uploads event batches at once when the active
 * network reports connected, or passes a DeferredUploadAction to the guard otherwise. A
 * SynchronizationException reschedules the same context with the attempt number plus one, and
 * onComplete runs in every outcome because it sits in finally.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class UploadTask implements Runnable {
    public final PurchaseAndPhotoController uploader;
    public final TransportContext event;
    public final int attempt;
    public final Runnable onComplete;

    public UploadTask(PurchaseAndPhotoController uploader, TransportContext event, int attempt, Runnable onComplete) {
        this.uploader = uploader;
        this.event = event;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    /**
     * Cleans up the store, then uploads right away when a network is connected or defers the upload otherwise.
     * If the lock cannot be taken, the next attempt is scheduled.
     */
    @Override
    public final void run() {
        final TransportContext transportContext = event;
        final int attemptNumber = attempt;
        final Runnable callback = onComplete;
        PurchaseAndPhotoController uploader = this.uploader;
        final wn5 guard = (wn5) uploader.registry;
        try {
            final wn5 store =
                    (wn5) uploader.tertiary;
            // A null store fails here with a NullPointerException, which is not caught below.
            // onComplete still runs through finally before the exception propagates.
            Objects.requireNonNull(store);
            guard.s(new StoreAction(store, 1));
            final NetworkInfo invoke =
                    ((ConnectivityManager) ((Context) uploader.primary).getSystemService("connectivity")).getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, which takes the
            // deferred path. A network that is still connecting reports isConnected false and is
            // deferred as well.
            if (invoke != null && invoke.isConnected()) {
                uploader.uploadEventBatches(transportContext, attemptNumber);
            } else {
                guard.s(new DeferredUploadAction(uploader, transportContext, attemptNumber));
            }
        } catch (final SynchronizationException ignored) {
            ((PaceStartBinding) uploader.flag).schedule(transportContext, attemptNumber + 1, false);
        } finally {
            // This runs after a successful upload, a deferral, a reschedule or an uncaught
            // exception alike.
            callback.run();
        }
    }
}
