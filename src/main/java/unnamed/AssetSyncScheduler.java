/*
 * Schedules asset syncing with WorkManager as one unique chain named "assets_sync": a sync worker,
 * then optionally an upload worker and a download worker. scheduleSync either enqueues at once or
 * first loads Asset records and hands a deferred action to the load callback. initialize watches
 * that chain's state, which feeds policy, and enqueueSync reads policy's uploading and downloading
 * flags when it builds the next chain. Transfer steps use the network type chosen by the
 * cellular-data preference, while the sync step needs only a connection.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.tasks.backup.DownloadAssetsFromCloudWorker;
import com.bradevan.tasks.backup.SyncAssetsWorker;
import com.bradevan.tasks.backup.UploadAssetsToCloudWorker;

import java.util.Collections;
import java.util.List;

public class AssetSyncScheduler extends SubscriptionActions implements Initializable, AssetSyncService, BackupPresenter, AssetSyncKey, AssetSyncApi {
    public static final int $stable;

    public final Context context;

    /**
     * Starts as INITIAL until the observer registered in initialize reports work state;
     * enqueueSync reads its uploading and downloading flags.
     */
    public BackupRestoreTask policy;

    static {
        $stable = 0;
    }

    public AssetSyncScheduler(Context context) {
        super();

        this.context = context;

        this.policy = BackupRestoreTask.INITIAL;
    }

    /**
     * Returns CONNECTED, so any network qualifies, when the cellular-data preference is on, and
     * UNMETERED otherwise, which keeps uploads and downloads off metered connections.
     */
    public static NetworkType networkType() {
        return (boolean) AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled) ?
            NetworkType.CONNECTED :
            NetworkType.UNMETERED;
    }

    @Override
    public final void initialize() {
        try {
            // The state of the "assets_sync" chain is watched from the main thread for the
            // lifetime of the app; each change updates the policy.
            final MultiActionHandler2 observer = new MultiActionHandler2(5, this);
            // LiveData.observeForever must be called on the main thread, so the registration is
            // posted to the main looper and initialize can be called from any thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData("assets_sync")
                            .observeForever(observer::onWorkInfoChanged);
                } catch (Throwable t) {
                    // Failures are recorded rather than thrown, so a failure here does not
                    // propagate to the caller.
                    AppUtils3.recordException(t);
                }
            });
        } catch (Throwable t) {
            AppUtils3.recordException(t);
        }
    }

    @Override
    public final List getDependencies() {
        return Collections.emptyList();
    }

    public final void cancelSyncWork() {
        // The same unique name enqueueSync uses, so it targets the chain that enqueueSync creates.
        WorkManager.getInstance(context).cancelUniqueWork("assets_sync");
    }

    /**
     * With loadAssetsFirst set, asset loading runs first and the deferred action built from these
     * options goes to the completion callback; otherwise the chain is enqueued right away.
     */
    public final void scheduleSync(SyncOptions syncOptions) {
        if (syncOptions.loadAssetsFirst) {
            DeferredAction2 sideEffect = new DeferredAction2(1, this, syncOptions);

            PurchasesServiceHolder holder = (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
            ((BatchProcessor) holder).loadByClass(Asset.class, new AssetsLoadedCallback(this, sideEffect));
        } else {
            this.enqueueSync(syncOptions);
        }
    }

    public final void enqueueSync(SyncOptions syncOptions) {
        AppUtils3.logTimedEvent("---> Scheduling assets sync - " + syncOptions);

        // The sync step accepts any connection and receives IS_TRIGGERED_BY_USER as input data;
        // each tag below is added only when its option is set.
        OneTimeWorkRequest.Builder sync = new OneTimeWorkRequest.Builder(SyncAssetsWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(new Data.Builder().putBoolean("IS_TRIGGERED_BY_USER", syncOptions.triggeredByUser).build());
        if (syncOptions.triggeredByUser) {
            sync.addTag("TRIGGERED_BY_USER");
        }
        if (syncOptions.checkMissingPhotosAfterwards) {
            sync.addTag("CHECK_MISSING_PHOTOS_AFTERWARDS");
        }
        Constraints transfer = new Constraints.Builder().setRequiredNetworkType(networkType()).build();

        // REPLACE means a new schedule supersedes any pending "assets_sync" chain; an upload or
        // download of the replaced chain that was still running is scheduled again.
        WorkContinuation continuation = WorkManager.getInstance(context)
                .beginUniqueWork("assets_sync", ExistingWorkPolicy.REPLACE, sync.build());
        // An upload that policy reports as under way is added even when these options do not ask
        // for one.
        if (syncOptions.upload || policy.uploading) {
            continuation = continuation.then(new OneTimeWorkRequest.Builder(UploadAssetsToCloudWorker.class)
                    .setConstraints(transfer).build());
        }
        // Download chains after upload when that was added, otherwise directly after sync.
        if (syncOptions.download || policy.downloading) {
            continuation = continuation.then(new OneTimeWorkRequest.Builder(DownloadAssetsFromCloudWorker.class)
                    .setConstraints(transfer).build());
        }
        // Nothing is scheduled until enqueue runs; the builders above only describe the chain.
        continuation.enqueue();
    }
}
