package unnamed;

import android.os.AsyncTask;

import com.bradevan.data.entities.assets.Asset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Last step of restoring a downloaded backup: its data replaces the database (one transaction),
 * off the main thread. Photos of the backup that are already on this device keep their device
 * state, so they are not downloaded again. Then the restore is over and the restorer's completion
 * callback hears the outcome, after a success once the widgets are told to redraw; a backup that
 * could not be read ends the restore the same way.
 */
public final class OfferingCallback implements ResultCallback {
    public final OfferingSyncCallback owner;
    public final List currentAssets;
    /** The backup being restored; its settings are applied once its tables are in. */
    public BackupData backup;

    public OfferingCallback(OfferingSyncCallback owner, List currentAssets) {
        this.owner = owner;
        this.currentAssets = currentAssets;
    }

    @Override
    public final void onResult(Object result) {
        BackupData backup = (BackupData) result;
        Map<String, Asset> onDevice = new HashMap<>();
        for (Object item : this.currentAssets) {
            Asset asset = (Asset) item;
            onDevice.put(asset.getChecksum(), asset);
        }
        List<Asset> assets = new ArrayList<>();
        for (Asset asset : backup.assets) {
            Asset local = onDevice.get(asset.getChecksum());
            assets.add(local != null ? asset.withDeviceState(local.getDeviceState()) : asset);
        }
        backup.assets = assets;
        this.backup = backup;
        DatabaseManager database = (DatabaseManager) Modules.getInstance(DatabaseManager.class);
        new RestoreTask(this, new CompositeTask(7, database, backup)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onError(Object error) {
        finish((Exception) error);
    }

    /** Ends the restore: a null error is success. */
    public final void finish(Exception error) {
        BackupRestorerImpl restorer = (BackupRestorerImpl) this.owner.delegate;
        restorer.inProgress = false;
        if (error == null) {
            AppUtils3.logTimedEvent("Backup restore FINISHED");
            // The backup's settings replace the current ones, then the completion callback hears of it.
            new BackupRestoreCallback(restorer, backup).onSuccess(null);
            ((EventBus) Modules.getInstance(EventBus.class)).onBackupRestored();
        } else {
            AppUtils3.logErrorAndTrack("Backup restore FAILED - " + error);
            restorer.completionCallback.onFailure(error);
        }
    }

    /** Replaces the tables off the main thread and ends the restore on it. */
    public static final class RestoreTask extends AsyncTask<Void, Void, Exception> {
        public final OfferingCallback owner;
        public final CompositeTask replaceTables;

        public RestoreTask(OfferingCallback owner, CompositeTask replaceTables) {
            this.owner = owner;
            this.replaceTables = replaceTables;
        }

        @Override
        protected Exception doInBackground(Void... params) {
            return (Exception) this.replaceTables.loadRelated();
        }

        @Override
        protected void onPostExecute(Exception error) {
            this.owner.finish(error);
        }
    }
}
