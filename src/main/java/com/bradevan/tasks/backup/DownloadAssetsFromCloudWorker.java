/*
 * Downloads assets that the database lists from their Drive month folders into their app-storage
 * files. runTasks reads rows with a blocking Room query, maps them to Asset objects, finishes with
 * success at once if none came back, and otherwise passes the list through a TaskCallback2 chain
 * into a silent Drive sign-in. downloadAssets takes a Drive client and such a list, looks up each
 * asset's file by checksum name in its month folder, writes the first match to disk and marks the
 * asset as on the device. Updated assets are written to the repository in batches of ten through
 * flushBatch, with a final flush for the remainder.
 */
package com.bradevan.tasks.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.exceptions.WorkInterruptedException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils3;
import unnamed.AssetDataRepository;
import unnamed.AssetFileManager;
import unnamed.AssetSnapshot;
import unnamed.DatabaseManager;
import unnamed.DriveAuthManager;
import unnamed.DriveClient;
import unnamed.DriveFile;
import unnamed.DriveFileDownload;
import unnamed.DriveQueries;
import unnamed.DriveFiles;
import unnamed.RoomCoroutineHelper;
import unnamed.RowFilter;
import unnamed.TaskCallback2;

/**
 * Worker that downloads assets from the cloud and saves them to internal storage.
 */
public class DownloadAssetsFromCloudWorker extends AssetsSyncWorkerBase {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Start as immutable empty lists; downloadAssets swaps in mutable ones, and flushBatch does
     * nothing before then because the pending list is empty.
     */
    public List<Asset> pendingBatch, completedAssets;

    {
        pendingBatch = completedAssets = Collections.emptyList();
    }

    public DownloadAssetsFromCloudWorker(@NonNull Context appContext,
                                         @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final void runTasks() {

        // Runs the database query synchronously on the worker thread; a null result is treated
        // like an empty one.
        List<AssetSnapshot> snapshots = (List<AssetSnapshot>) RoomCoroutineHelper.performBlocking(
                DatabaseManager.getDatabase(),
                true, false, new RowFilter(1, 0));

        final ArrayList<Asset> assets = new ArrayList<>();
        if (snapshots != null) {
            for (AssetSnapshot snapshot : snapshots) {
                Asset asset = snapshot.toAsset();
                assets.add(asset);
            }
        }

        // Nothing to download, so the work ends with success without signing in or touching Drive.
        if (assets.isEmpty()) {

            AppUtils3.logSimpleEvent(getEventPrefix() + "finished_success");
            AppUtils3.logTimedEvent(getLogTag() + "Finishing with success.");

            finishWork(ListenableWorker.Result.success(new Data.Builder()
                    .putBoolean(KEY_IS_FOREGROUND_NOTIFICATION_VISIBLE, foregroundNotificationVisible)
                    .build()));
            return;
        }

        // The inner callback holds the asset list and the outer one wraps it, so sign-in is
        // attempted before any download step runs.
        TaskCallback2 finishCallback = new TaskCallback2(3, this, assets);
        TaskCallback2 callback = new TaskCallback2(0, this, finishCallback);
        ((DriveAuthManager) cloudRepository).trySilentSignIn2(callback);
    }

    @Override
    public final String getLogTag() {
        return "Download Assets from Cloud - ";
    }

    @Override
    public final String getEventPrefix() {
        return "photos_download_";
    }

    /**
     * Downloads each asset in order, stopping with WorkInterruptedException when the work is
     * stopped and letting IOExceptions propagate. Assets still in pendingBatch when either
     * exception escapes are not written to the repository, though their files are already on disk.
     */
    public final void downloadAssets(@NonNull DriveClient driveClient,
                                     @NonNull ArrayList<Asset> assets) throws WorkInterruptedException, IOException {
        // Only lists of more than five assets get the foreground notification: six assets trigger
        // it, five do not.
        if (assets.size() > 5) {
            setForeground();
        }

        AppUtils3.logTimedEvent(getLogTag() + "Downloading " + assets.size() + " assets.");

        Bundle bundle = new Bundle();
        bundle.putInt("download_count", assets.size());
        AppUtils3.logBundleEvent(bundle, getEventPrefix() + "files_count");

        // Fresh mutable lists for each call, so counts and percentages cover only this list.
        pendingBatch = new ArrayList<>();
        completedAssets = new ArrayList<>();

        for (int i = 0; i < assets.size(); i++) {

            // -256 means the work has not been stopped.
            if (isStopped()) {
                throw new WorkInterruptedException("Job is stopped during downloading assets.");
            }

            Asset asset = assets.get(i);

            String monthFolderId = resolveMonthFolder(driveClient,
                    asset.getType(),
                    asset.getYearString(),
                    asset.getMonthString());

            String fileName = asset.getChecksum();
            // Drive query matching a file with this checksum as its name whose parent is the month
            // folder; uploads name files the same way.
            String query = "'" + monthFolderId +
                    "' in parents and name = '" + fileName + "'";

            List<DriveFile> results = DriveQueries.queryFiles(driveClient, query);

            // Progress counts positions, not successful downloads: the third of 20 assets reports
            // 3 of 20 even if an earlier one was missing from Drive.
            if (!results.isEmpty()) {
                setProgressAsync(new Data.Builder()
                        .putInt("ASSETS_ALREADY_DOWNLOADED", i + 1)
                        .putInt("ASSETS_TO_BE_DOWNLOADED", assets.size())
                        .build());

                // If several files share the name, only the first result is downloaded.
                DriveFile driveFile = results.get(0);

                File assetFile = AssetFileManager.getAssetFile(((AssetFileManager) preferences).context, asset);

                // Parent folders are created first; createNewFile returning false for an existing
                // file is ignored, and the stream below truncates it anyway.
                File tempDir = assetFile.getParentFile();
                if (tempDir != null) {
                    tempDir.mkdirs();
                }

                assetFile.createNewFile();

                try {
                    DriveFiles requestContext = new DriveFiles(driveClient);
                    String fileId = driveFile.getId();
                    try (FileOutputStream outputStream = new FileOutputStream(assetFile)) {
                        new DriveFileDownload(requestContext, fileId).download(outputStream);
                    }
                } catch (IOException e) {
                    assetFile.delete();
                    throw e;
                }

                // Device state 1 is the value SyncAssetsWorker gives assets whose file exists and
                // is readable.
                Asset downloadedAsset = asset.withDeviceState(1);
                pendingBatch.add(downloadedAsset);

                if (pendingBatch.size() >= 10) {
                    int downloadedCount = pendingBatch.size();
                    // Percent of the whole list written so far, e.g. 10 pending plus 20 completed
                    // out of 50 gives 30 * 100 / 50 = 60, logged as "60%".
                    float f = (float) (downloadedCount + completedAssets.size()) * 100 / assets.size();
                    int percent = Math.round(f);
                    AppUtils3.logTimedEvent(getLogTag() + "Download asset success for " + String.format("%d%%", percent));
                    flushBatch();
                }
            } else {
                // An asset with no file in Drive is skipped without changing its state; the
                // exception is only recorded and the loop goes on.
                AppUtils3.logTimedEvent("Asset cloud state is - " + asset.getCloudState());
                AppUtils3.recordException(new Exception("Asset file to be downloaded is not in cloud. " +
                        "Maybe cloud storage was cleaned by user. Suspicious!"));
            }
        }

        // Writes the last partial batch, for example the final 3 assets of a 23-asset list.
        flushBatch();
    }

    /**
     * Writes the pending assets in one repository update and only then moves them to
     * completedAssets; it does nothing when the pending list is empty.
     */
    public final void flushBatch() {
        if (!pendingBatch.isEmpty()) {
            ((AssetDataRepository) this.accountManager).updateSavedAssets(pendingBatch);
            completedAssets.addAll(pendingBatch);
            pendingBatch.clear();
        }
    }
}
