/*
 * When a result arrives, looks up the BackupSource module and wraps the offerings list in an
 * OfferingCallback. It then starts a BackupSerializer import for key on AsyncTask's thread pool.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.List;

public class OfferingSyncCallback implements ResultCallback2 {
    public final OfferingSync delegate;
    public final String key;

    public OfferingSyncCallback(OfferingSync delegate, String key) {
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public final void onResult(Object obj) {
        List offerings = (List) obj;
        // getClass serves as a null check: a null delegate throws NullPointerException here.
        delegate.getClass();
        BackupSource source = (BackupSource) Modules.getInstance(BackupSource.class);
        OfferingCallback callback = new OfferingCallback(this, offerings);
        // The registered BackupSource must be a BackupSerializer, otherwise this cast throws
        // ClassCastException.
        BackupSerializer serializer = (BackupSerializer) source;
        serializer.getClass();
        ImportCallbacks importCallbacks = new ImportCallbacks(serializer, callback);
        String key = this.key;
        new BackupSerializer.ImportTask(key, importCallbacks).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
