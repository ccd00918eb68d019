/*
 * Uploads asset files from app storage into Drive month folders. runTasks gets the assets from
 * getAssetIds(-1), finishes with success at once if there are none, and otherwise passes the list
 * through a TaskCallback2 chain into a silent Drive sign-in. uploadAssets takes a Drive client and
 * such a list: for each asset it resolves the month folder, skips the upload when a file with the
 * asset's checksum is already there, and otherwise uploads the local file under that name. Each
 * asset that ends up in Drive is marked with cloud state 1 and written to the repository in
 * batches of ten through recordAsset and flushBatch.
 */
package com.bradevan.tasks.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.exceptions.WorkInterruptedException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils3;
import unnamed.AssetDataRepository;
import unnamed.AssetFileManager;
import unnamed.DriveAuthManager;
import unnamed.DriveClient;
import unnamed.DriveFile;
import unnamed.FileContent;
import unnamed.DriveQueries;
import unnamed.DriveFiles;
import unnamed.TaskCallback2;

/**
 * Worker that uploads assets from internal storage to the cloud.
 */
public class UploadAssetsToCloudWorker extends AssetsSyncWorkerBase {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Immutable empty lists until uploadAssets replaces them with mutable ones.
     */
    public List<Asset> pendingBatch, completedAssets;

    {
        pendingBatch = completedAssets = Collections.emptyList();
    }

    public UploadAssetsToCloudWorker(@NonNull Context appContext,
                                     @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final void runTasks() {

        final ArrayList<Asset> assets = ((AssetDataRepository) this.accountManager).getAssetIds(-1);
        // No assets to upload, so the work ends with success without signing in.
        if (assets.isEmpty()) {

            AppUtils3.logSimpleEvent(getEventPrefix() + "finished_success");
            AppUtils3.logTimedEvent(getLogTag() + "Finishing with success.");

            finishWork(ListenableWorker.Result.success(new Data.Builder()
                    .putBoolean(KEY_IS_FOREGROUND_NOTIFICATION_VISIBLE, foregroundNotificationVisible)
                    .build()));
            return;
        }

        // The inner callback holds the asset list and the outer one wraps it, so sign-in is
        // attempted before any upload step runs.
        TaskCallback2 finishCallback = new TaskCallback2(6, this, assets);
        TaskCallback2 callback = new TaskCallback2(0, this, finishCallback);
        ((DriveAuthManager) cloudRepository).trySilentSignIn2(callback);
    }

    @Override
    public final String getLogTag() {
        return "Upload Assets to Cloud - ";
    }

    @Override
    public final String getEventPrefix() {
        return "photos_upload_";
    }

    /**
     * Queues one uploaded asset and flushes once ten are pending; e.g. 10 pending plus 10
     * completed out of 40 logs 20 * 100 / 40 = 50, shown as "50%".
     */
    public final void recordAsset(@NonNull Asset asset,
                                  @NonNull ArrayList<Asset> assets) {
        pendingBatch.add(asset);

        if (pendingBatch.size() >= 10) {
            int uploadedCount = pendingBatch.size();
            float f = (float) (uploadedCount + completedAssets.size()) * 100 / assets.size();
            int percent = Math.round(f);
            AppUtils3.logTimedEvent(getLogTag() + "Upload asset success for " + String.format("%d%%", percent));
            flushBatch();
        }
    }

    /**
     * Writes the pending cloud states, moves them to completedAssets and clears the queue; it does
     * nothing when the queue is empty.
     */
    public final void flushBatch() {
        if (!pendingBatch.isEmpty()) {
            ((AssetDataRepository) this.accountManager).updateSavedAssets(pendingBatch);
            completedAssets.addAll(pendingBatch);
            pendingBatch.clear();
        }
    }

    /**
     * Uploads each asset in order; stopping the work raises WorkInterruptedException and Drive
     * failures raise IOException, and in both cases assets still in pendingBatch are not written
     * even though their files already reached Drive.
     */
    public final void uploadAssets(@NonNull DriveClient driveClient,
                                   @NonNull ArrayList<Asset> assets) throws WorkInterruptedException, IOException {
        // More than five assets get the foreground notification; five or fewer run without it.
        if (assets.size() > 5) {
            setForeground();
        }

        AppUtils3.logTimedEvent(getLogTag() + "Uploading " + assets.size() + " assets.");

        Bundle bundle = new Bundle();
        bundle.putInt("upload_count", assets.size());
        AppUtils3.logBundleEvent(bundle, getEventPrefix() + "files_count");

        // Fresh mutable lists per call, so recordAsset's percentages cover only this list.
        pendingBatch = new ArrayList<>();
        completedAssets = new ArrayList<>();

        for (int i = 0; i < assets.size(); i++) {

            // -256 means the work has not been stopped.
            if (isStopped()) {
                throw new WorkInterruptedException("Job is stopped during uploading assets.");
            }

            Asset asset = assets.get(i);

            // The type also supplies the MIME type for the upload below.
            AssetType type = asset.getType();
            String monthFolderId = resolveMonthFolder(driveClient,
                    asset.getType(),
                    asset.getYearString(),
                    asset.getMonthString());

            // Skip the upload when a file with the same checksum is already in the month folder.
            if (!DriveQueries.isFileInCloud(driveClient, monthFolderId, asset.getChecksum())) {
                File assetFile = AssetFileManager.getAssetFile(((AssetFileManager) preferences).context, asset);

                if (assetFile.exists() && assetFile.canRead()) {
                    // Progress is reported only when an upload actually happens, so assets found
                    // already in Drive make the count jump, e.g. from 2 to 5 of 20.
                    setProgressAsync(new Data.Builder()
                            .putInt("ASSETS_ALREADY_UPLOADED", i + 1)
                            .putInt("ASSETS_TO_BE_UPLOADED", assets.size())
                            .build());

                    DriveFile driveFile = new DriveFile();
                    // The checksum becomes the file name, which is what the duplicate check above
                    // and the download query both match on.
                    driveFile.setName(asset.getChecksum());
                    driveFile.setParents(Collections.singletonList(monthFolderId));

                    // Create custom properties.
                    {
                        // App properties tag the file as an asset and record its type name
                        // alongside the content.
                        Map<String, String> appProperties = new HashMap<>();
                        appProperties.put("app_file_type", "asset");
                        appProperties.put("asset_type", asset.getType().typeName);
                        driveFile.setAppProperties(appProperties);
                    }

                    FileContent mediaContent = new FileContent(assetFile, type.mimeType);

                    // Blocking upload; an IOException leaves this asset unmarked and ends the
                    // loop.
                    new DriveFiles(driveClient).create(driveFile, mediaContent).execute();

                    // Only after a successful upload does the asset get cloud state 1.
                    Asset uploadedAsset = asset.withCloudState(1);
                    recordAsset(uploadedAsset, assets);
                } else {
                    // A missing or unreadable local file is skipped without changing the asset's
                    // state; the loop goes on to the next asset.
                    AppUtils3.logTimedEvent("Asset device state is - " + asset.getDeviceState());
                    AppUtils3.recordException(new Exception("Asset file to be uploaded is not in private storage. " +
                            "Maybe root or wrongly imported backup file. Suspicious!"));
                }
            } else {
                // A file already in Drive is marked as uploaded without sending it again, so a
                // repeated run does not upload it twice.
                Asset uploadedAsset = asset.withCloudState(1);
                recordAsset(uploadedAsset, assets);
                AppUtils3.logTimedEvent(getLogTag() + "Asset file to be uploaded is already in cloud. " +
                        "Probably last upload job has failed.");
            }
        }

        // Writes the final partial batch, for example the last 7 of 27 assets.
        flushBatch();
    }
}
