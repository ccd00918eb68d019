/*
 * Refreshes the stored state of assets in two phases. First, every asset from a blocking database
 * query gets device state 1 if its file in app storage exists and is readable, or -1 otherwise,
 * and the whole list is written in one repository update. Second, the assets that getAssetIds(0)
 * returns are handed through a TaskCallback4 and TaskCallback2 chain to a silent Drive sign-in;
 * when that list is empty, the shared TaskCallback3 success callback is called directly instead.
 * recordAsset and flushBatch write asset results in batches of ten and log progress as they go.
 */
package com.bradevan.tasks.backup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.bradevan.data.entities.assets.Asset;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils3;
import unnamed.AssetDataRepository;
import unnamed.AssetFileManager;
import unnamed.AssetSnapshot;
import unnamed.DatabaseManager;
import unnamed.DatabaseTask;
import unnamed.DriveAuthManager;
import unnamed.PurchasesServiceHolder;
import unnamed.RoomCoroutineHelper;
import unnamed.TaskCallback2;
import unnamed.TaskCallback3;
import unnamed.TaskCallback4;

public class SyncAssetsWorker extends AssetsSyncWorkerBase {

    public List<Asset> pendingBatch, completedAssets;

    {
        pendingBatch = completedAssets = Collections.emptyList();
    }

    public SyncAssetsWorker(@NonNull Context appContext,
                            @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final void runTasks() {

        // Decide the "on device" state of every recorded asset from its file in private storage.

        final ArrayList<Asset> updatedAssets = new ArrayList<>();

        AssetDataRepository assetRepository = (AssetDataRepository) this.accountManager;
        List<AssetSnapshot> snapshots = (List<AssetSnapshot>) RoomCoroutineHelper.performBlocking(
                DatabaseManager.getDatabase(),
                true, false, new DatabaseTask(21));

        final ArrayList<Asset> assets = new ArrayList<>();
        if (snapshots != null) {
            for (AssetSnapshot snapshot : snapshots) {
                assets.add(snapshot.toAsset());
            }
        }

        if (!assets.isEmpty()) {
            for (Asset asset : assets) {

                File assetFile = AssetFileManager.getAssetFile(((AssetFileManager) preferences).context, asset);

                // A file that exists but cannot be read still counts as not on the device.
                if (assetFile.exists() && assetFile.canRead()) {
                    updatedAssets.add(asset.withDeviceState(1));
                } else {
                    updatedAssets.add(asset.withDeviceState(-1));
                }
            }

            // One write for all assets instead of ten-item batches; it is skipped when the query
            // returned nothing.
            assetRepository.updateSavedAssets(updatedAssets);
        }

        AppUtils3.logTimedEvent(getLogTag() + "\"On device\" state decided for " +
                updatedAssets.size() + " assets.");

        // One success callback serves both paths: it is called directly when nothing needs
        // checking and is otherwise passed into the sign-in chain.
        TaskCallback3 onSuccess = new TaskCallback3(13, this);

        ArrayList<Asset> localAssets = assetRepository.getAssetIds(0);
        // With no assets to check there is no sign-in and no Drive access; the run ends through
        // the success callback.
        if (localAssets.isEmpty()) {
            AppUtils3.logTimedEvent(getLogTag() + "\"In cloud state\" decided for 0 assets.");
            onSuccess.onSuccess(null);
            return;
        }

        TaskCallback4 callback = new TaskCallback4(this, localAssets, onSuccess, 1);
        TaskCallback2 callback2 = new TaskCallback2(0, this, callback);
        ((DriveAuthManager) cloudRepository).trySilentSignIn2(callback2);
    }

    @Override
    public final String getLogTag() {
        return "Sync Assets - ";
    }

    @Override
    public final String getEventPrefix() {
        return "photos_sync_";
    }

    /**
     * Queues one asset and writes the queue once it holds ten. The logged percentage counts assets
     * written plus those in the full batch against the whole list, e.g. 10 pending plus 30
     * completed out of 80 gives 40 * 100 / 80 = 50, logged as "50%".
     */
    public final void recordAsset(@NonNull Asset asset,
                                  @NonNull ArrayList<Asset> assets) {
        pendingBatch.add(asset);

        if (pendingBatch.size() >= 10) {
            int recordedCount = pendingBatch.size();
            float f = (float) (recordedCount + completedAssets.size()) * 100 / assets.size();
            int percent = Math.round(f);
            AppUtils3.logTimedEvent(getLogTag() + "\"In cloud state\" decided for " + String.format("%d%%", percent));
            flushBatch();
        }
    }

    /**
     * Writes the pending assets, then moves them to completedAssets so later percentages include
     * them; does nothing when none are pending.
     */
    public final void flushBatch() {
        if (!pendingBatch.isEmpty()) {
            ((AssetDataRepository) this.accountManager).updateSavedAssets(pendingBatch);
            completedAssets.addAll(pendingBatch);
            pendingBatch.clear();
        }
    }
}
