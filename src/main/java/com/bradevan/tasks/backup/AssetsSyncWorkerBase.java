/*
 * Base for WorkManager workers that move asset files between app storage and a Drive app-data
 * folder. startWork creates a fresh ResolvableFuture, hands the worker to a TaskRunnable on one
 * shared single-thread executor and returns the future at once, while subclasses do their work in
 * runTasks. In the shown code only finishWork resolves that future, and handleError goes through
 * it after choosing failure or retry and logging with getLogTag and getEventPrefix.
 * resolveMonthFolder fills per-instance caches of Drive folder ids so each folder is looked up or
 * created once per worker, and setForeground promotes the work to a foreground data-sync job with
 * a notification.
 */
package com.bradevan.tasks.backup;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import com.bradevan.R;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.common.Color;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.ArrayUtils;
import unnamed.AssetRepository;
import unnamed.AuthManager;
import unnamed.BaseWorker;
import unnamed.DriveClient;
import unnamed.SignInErrors;
import unnamed.DriveQueries;
import unnamed.LocaleUtils;
import unnamed.Logger3;
import unnamed.Modules;
import unnamed.PurchasesServiceHolder;
import unnamed.TaskRunnable;

public abstract class AssetsSyncWorkerBase extends BaseWorker {

    /**
     * Output key under which subclasses report, on success, whether setForeground was called
     * during this run.
     */
    static final String KEY_IS_FOREGROUND_NOTIFICATION_VISIBLE = "IS_FOREGROUND_NOTIFICATION_VISIBLE";
    /**
     * Fixed id for the foreground notification, so every worker of these types posts under the
     * same id.
     */
    private static final int NOTIFICATION_ID = 7000;
    /**
     * Static, so every instance of every subclass shares one thread; runnables queued by startWork
     * run one after another, never in parallel.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Subclasses cast this to AssetFileManager to reach its context when building asset file
     * paths.
     */
    public final AssetRepository preferences;
    /**
     * Subclasses cast this to AssetDataRepository to read asset lists and write updated asset
     * states.
     */
    public final PurchasesServiceHolder accountManager;
    /**
     * Subclasses cast this to DriveAuthManager to start the silent sign-in that precedes any Drive
     * work.
     */
    public final AuthManager cloudRepository;
    /**
     * Null until startWork runs; finishWork only logs a warning while it is still null.
     */
    public ResolvableFuture<ListenableWorker.Result> resultFuture;
    /**
     * Set only by setForeground and copied into the success output under
     * KEY_IS_FOREGROUND_NOTIFICATION_VISIBLE.
     */
    public boolean foregroundNotificationVisible;

    /**
     * Caches Drive folder ids per asset type; yearFolders is keyed by year string and monthFolders
     * by year and month joined with an underscore, so year Y and month M give the key "Y_M".
     */
    public final HashMap<AssetType, String> typeFolderIds = new HashMap<>();
    public final HashMap<AssetType, HashMap<String, String>> yearFolders = new HashMap<>();
    public final HashMap<AssetType, HashMap<String, String>> monthFolders; // Key is: Year_Month.

    {
        // Puts an empty inner map for every AssetType up front, so the null checks in
        // resolveMonthFolder only guard against a type missing from this initializer.
        for (AssetType type : AssetType.values()) {
            yearFolders.put(type, new HashMap<String, String>());
        }

        monthFolders = new HashMap<>();
        for (AssetType type : AssetType.values()) {
            monthFolders.put(type, new HashMap<String, String>());
        }

        foregroundNotificationVisible = false;
    }

    /**
     * Id of the shared "assets" folder under appDataFolder; fetched or created lazily on the first
     * cache miss and then reused for every type.
     */
    public String assetsFolderId;

    public AssetsSyncWorkerBase(@NonNull Context context,
                                @NonNull WorkerParameters params) {
        super(context, params);
        // Collaborators come from the Modules registry rather than the constructor, so WorkManager
        // can build the worker from just a context and parameters.
        AssetRepository preferences = (AssetRepository) Modules.getInstance(AssetRepository.class);
        PurchasesServiceHolder accountManager = (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
        AuthManager cloudRepository = (AuthManager) Modules.getInstance(AuthManager.class);
        this.preferences = preferences;
        this.accountManager = accountManager;
        this.cloudRepository = cloudRepository;
    }

    @NonNull
    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        // A new future for every start; the worker thread later completes it through finishWork.
        resultFuture = ResolvableFuture.create();
        // Work is moved off the calling thread so startWork returns its unresolved future
        // immediately.
        TaskRunnable taskRunnable = new TaskRunnable(2, (Object) this);
        executor.execute(taskRunnable);
        return resultFuture;
    }

    // Runs in worker thread.
    public abstract void runTasks();

    /**
     * Prefix put before every timed log line, including the messages handleError writes.
     */
    public abstract String getLogTag();

    /**
     * Prefix for the analytics event names, e.g. "finished_failure" or "finished_retry" appended
     * to it.
     */
    public abstract String getEventPrefix();

    /**
     * The checks run in a fixed order: SignInErrors, auth exceptions, network errors, any other
     * Throwable, then anything else. SignInErrors and auth exceptions finish with failure; all the
     * other cases ask for a retry.
     */
    public final void handleError(@NonNull Object throwable) {
        if (throwable instanceof SignInErrors) {
            AppUtils3.logTimedEvent(getLogTag() + ((SignInErrors) throwable).getMessage());
            AppUtils3.logTimedEvent(getLogTag() + "Finishing with failure.");
            AppUtils3.logSimpleEvent(getEventPrefix() + "finished_failure");

            // Other SignInErrors values fail with empty output; only SIGN_IN_REQUIRED adds the
            // IS_SIGN_IN_REQUIRED flag.
            Data data = Data.EMPTY;
            // Identity check against one SignInErrors value; any other value of that type still
            // fails, but with Data.EMPTY.
            if (SignInErrors.SIGN_IN_REQUIRED.equals(throwable)) {
                data = new Data.Builder().putBoolean("IS_SIGN_IN_REQUIRED", true).build();
            }

            finishWork(ListenableWorker.Result.failure(data));
            return;
        }

        // Auth exceptions are not SignInErrors values, yet they are reported with
        // IS_SIGN_IN_REQUIRED set, exactly like SIGN_IN_REQUIRED.
        if (throwable instanceof GoogleAuthException ||
                throwable instanceof GoogleAuthIOException) {
            AppUtils3.logTimedEvent(getLogTag() + ((Exception) throwable).getMessage());
            AppUtils3.logTimedEvent(getLogTag() + "Finishing with failure.");
            AppUtils3.logSimpleEvent(getEventPrefix() + "finished_failure");

            Data data = new Data.Builder().putBoolean("IS_SIGN_IN_REQUIRED", true).build();

            finishWork(ListenableWorker.Result.failure(data));
            return;
        }

        // Network failures are retried without being recorded as exceptions, unlike the generic
        // Throwable branch below.
        if (throwable instanceof Throwable && AppUtils3.isNetworkException((Throwable) throwable)) {
            AppUtils3.logTimedEvent(getLogTag() + ((Exception) throwable).getMessage());
            AppUtils3.logTimedEvent(getLogTag() + "Finishing with retry.");
            AppUtils3.logSimpleEvent(getEventPrefix() + "finished_retry");
            finishWork(ListenableWorker.Result.retry());
            return;
        }

        if (throwable instanceof Throwable) {
            AppUtils3.logTimedEvent(getLogTag() + ((Throwable) throwable).getMessage());
            AppUtils3.logTimedEvent(getLogTag() + "Finishing with retry.");
            AppUtils3.logSimpleEvent(getEventPrefix() + "finished_retry");
            // The result is set before the exception is recorded, so WorkManager gets the retry
            // even if recording takes time.
            finishWork(ListenableWorker.Result.retry());
            AppUtils3.recordException((Throwable) throwable);
            return;
        }

        // Reached only for a non-Throwable object; its toString feeds both the log and a
        // RuntimeException built so it can still be recorded.
        AppUtils3.logTimedEvent(getLogTag() + throwable.toString());
        AppUtils3.logTimedEvent(getLogTag() + "Finishing with retry.");
        AppUtils3.logSimpleEvent(getEventPrefix() + "finished_retry");
        finishWork(ListenableWorker.Result.retry());
        AppUtils3.recordException(new RuntimeException(throwable.toString()));
    }

    /**
     * Completes the future from startWork; ResolvableFuture.set returns false on an already
     * completed future, so only the first result of a run counts.
     */
    public final void finishWork(@NonNull ListenableWorker.Result result) {
        if (resultFuture != null) {
            resultFuture.set(result);
        } else {
            Logger3.warn("Work has not been started yet. Should not happen!");
        }
    }

    public final void setForeground() {
        // Set before building the notification so the success output reports it even if the later
        // steps throw.
        foregroundNotificationVisible = true;

        Context context = LocaleUtils.withLocale(appContext);

        // Chooses the notification text: with transfers on cellular allowed the user is asked to
        // stay online, otherwise to stay on Wi-Fi.
        boolean isSyncViaCellularEnabled = (Boolean) AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled);
        context = LocaleUtils.withLocale(context);
        // Tapping the notification opens BackupActivity.
        PendingIntent intent = ArrayUtils.createActivityPendingIntent(context, 0, new Intent(context, BackupActivity.class));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_transfer");
        builder.setContentTitle(context.getString(R.string.photos_are_transferring));
        builder.setContentIntent(intent);
        builder.setSmallIcon(2131231210);
        builder.setColor(context.getColor(Color.getCurrent().colorRes));
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setContentText(context.getString(isSyncViaCellularEnabled ? R.string.stay_online : R.string.stay_connected_to_wifi));
        Notification notification = builder.build();
        // FOREGROUND_SERVICE_TYPE_DATA_SYNC exists only from Android Q, so older releases pass 0
        // as the service type.
        int serviceType = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
        }

        ForegroundInfo info;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            info = new ForegroundInfo(NOTIFICATION_ID, notification, serviceType);
        } else {
            info = new ForegroundInfo(NOTIFICATION_ID, notification, 0);
        }

        // Asks WorkManager to run this work as a foreground service showing the notification built
        // above.
        setForegroundAsync(info);
    }

    public final ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * Resolves the Drive folder for one type, year and month, walking from the cache towards the
     * root and creating only the missing levels. For the first asset of a type in year Y and month
     * M it makes four getOrCreateFolder calls (assets, type folder, Y, M); a later asset of the
     * same type in Y but month M2 needs only one call, and a repeat of Y and M needs none. An
     * IOException leaves the already fetched parent ids cached and the current level uncached.
     */
    public final String resolveMonthFolder(@NonNull DriveClient driveClient,
                                           @NonNull AssetType type,
                                           @NonNull String year,
                                           @NonNull String month) throws IOException {
        HashMap<String, String> typeMonthFolders = monthFolders.get(type);
        if (typeMonthFolders == null) {
            // Cannot fire for a valid type, because the instance initializer adds an inner map for
            // every AssetType.
            throw new IllegalStateException("Type map is null. Should not happen!");
        }

        // Month names repeat across years, so the cache key must include the year.
        String monthKey = year + "_" + month;
        String month_folder_id = typeMonthFolders.get(monthKey);
        if (month_folder_id == null) {
            HashMap<String, String> typeYearFolders = yearFolders.get(type);
            if (typeYearFolders == null) {
                throw new IllegalStateException("Type map is null. Should not happen!");
            }

            String year_folder_id = typeYearFolders.get(year);
            if (year_folder_id == null) {
                // Get type assets folder or create it.
                String assets_type_folder_id = typeFolderIds.get(type);
                if (assets_type_folder_id == null) {
                    if (assetsFolderId == null) {
                        // Root of the hierarchy: a folder named "assets" inside the special
                        // appDataFolder, resolved once per worker instance.
                        assetsFolderId = DriveQueries.getOrCreateFolder(driveClient,
                                "appDataFolder",
                                "assets");
                    }
                    // The per-type folder is named by type.folderName and cached in typeFolderIds.
                    assets_type_folder_id = DriveQueries.getOrCreateFolder(driveClient,
                            assetsFolderId,
                            type.folderName);
                    typeFolderIds.put(type, assets_type_folder_id);
                }

                year_folder_id = DriveQueries.getOrCreateFolder(driveClient,
                        assets_type_folder_id,
                        year);
                typeYearFolders.put(year, year_folder_id);
            }

            month_folder_id = DriveQueries.getOrCreateFolder(driveClient,
                    year_folder_id,
                    month);
            typeMonthFolders.put(monthKey, month_folder_id);
        }

        return month_folder_id;
    }
}
