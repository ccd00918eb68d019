/*
 * Implements one ResultCallback whose behavior is chosen by kind, with target as the object acted
 * upon and payload as extra data fixed at construction. onSuccess and onFailure switch on the same
 * kind, so each kind pairs a success path with its failure path. Kind 0 hands a Drive client or
 * error to a sync worker's thread pool, 1 uploads an export result as a backup file, and 2 calls
 * into a sign-in activity. Kind 3 and the default kind drive asset download and upload workers,
 * while 4 and 5 save verified files. The casts of result, target and payload must match the kind,
 * or a ClassCastException is thrown.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.google.android.gms.common.GoogleApiAvailability;

import android.os.AsyncTask;
import android.os.Looper;

import com.bradevan.R;
import com.bradevan.data.exceptions.WorkInterruptedException;
import com.bradevan.tasks.backup.AssetsSyncWorkerBase;
import com.bradevan.tasks.backup.DownloadAssetsFromCloudWorker;
import com.bradevan.tasks.backup.UploadAssetsToCloudWorker;
import com.bradevan.view.activities.backup.BackupActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskCallback2 implements ResultCallback {
    // Selects which operation this callback serves.
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskCallback2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    DriveClient driveClient = (DriveClient) result;
                    AssetsSyncWorkerBase base = (AssetsSyncWorkerBase) target;
                    ExecutorService sharedExecutor = AssetsSyncWorkerBase.executor;
                    // The main-thread check only logs a warning; the client is dispatched to the
                    // worker's thread pool either way.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Logger3.warn("Drive service callback returned on main thread. Suspicious!");
                    }
                    Executor threadPool = base.threadPool;
                    ResultCallback callback = (ResultCallback) payload;
                    // The DispatchRunnable gets kind 6 here and kind 5 in onFailure, each time
                    // with the callback taken from payload.
                    threadPool.execute(new DispatchRunnable(6, callback, driveClient));
                    return;
                }
            case 1:
                {
                    ExportResult[] results = {(ExportResult) result};
                    int requestCode = BackupActivity.DEFAULT_REQUEST_CODE;
                    BackupManager service = (BackupManager) Modules.getInstance(BackupManager.class);
                    DriveClient driveClient = (DriveClient) payload;
                    RequestContext requestContext = new RequestContext(8, this);
                    DefaultStorageProvider appHolder = (DefaultStorageProvider) (StorageProvider) Modules.getInstance(StorageProvider.class);
                    appHolder.getClass();
                    File filesDir = appHolder.context.getFilesDir();
                    File backupDir = new File(filesDir, "backup");
                    // The backup directory is created under the app's files directory before the
                    // file is used; mkdirs returns false without throwing when the directory
                    // already exists.
                    backupDir.mkdirs();
                    File backupFile = new File(backupDir, "last_backup.json");
                    DriveBackupManager backupService = (DriveBackupManager) service;
                    backupService.getClass();
                    BackupUploadListener listener = new BackupUploadListener(backupService, requestContext, driveClient);
                    BackupUploadTask uploadTask = new BackupUploadTask();
                    uploadTask.error = null;
                    uploadTask.controller = listener;
                    uploadTask.driveClient = driveClient;
                    uploadTask.backupFile = backupFile;
                    // The upload runs on AsyncTask's shared thread pool and receives the single
                    // export result as its only parameter.
                    uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, results);
                    return;
                }
            case 2:
                {
                    DriveClient driveClient = (DriveClient) result;
                    ResultCallback callback = (ResultCallback) payload;
                    // With a null callback nothing happens, not even the account reload.
                    if (callback != null) {
                        ((BaseSignInActivity) target).loadAccount();
                        callback.onResult(driveClient);
                    }
                    return;
                }
            case 3:
                {
                    DriveClient driveClient = (DriveClient) result;
                    ArrayList list = (ArrayList) payload;
                    DownloadAssetsFromCloudWorker worker = (DownloadAssetsFromCloudWorker) target;
                    try {
                        int defaultValue = DownloadAssetsFromCloudWorker.DEFAULT_VALUE;
                        // Success logging and finishWork run only if downloadAssets returns
                        // normally.
                        worker.downloadAssets(driveClient, list);
                        AppUtils3.logSimpleEvent("photos_download_".concat("finished_success"));
                        AppUtils3.logTimedEvent("Download Assets from Cloud - ".concat("Finishing with success."));
                        // The count is the list's size after downloading, so a list of 4 reports
                        // 4.
                        worker.finishWork(ListenableWorker.Result.success(new Data.Builder()
                                .putInt("NUMBER_OF_DOWNLOADED_ASSETS", list.size())
                                .putBoolean("IS_FOREGROUND_NOTIFICATION_VISIBLE", worker.foregroundNotificationVisible)
                                .build()));
                    } catch (WorkInterruptedException e) {
                        // An interruption is only logged, and neither finishWork nor handleError
                        // is called.
                        AppUtils3.logTimedEvent("Download Assets from Cloud - " + e.getMessage());
                    } catch (Throwable e) {
                        worker.handleError(e);
                    }
                    return;
                }
            case 4:
                {
                    // Saves the payload file under the returned name; the final argument is true
                    // here, while kind 5 passes false.
                    String name = (String) result;
                    ((PurchaseAndPhotoController) target).saveVerifiedFile((File) payload, name, true);
                    return;
                }
            case 5:
                {
                    List names = (List) result;
                    List files = (List) payload;
                    // A count other than one only logs a warning, and the first file and name are
                    // still used; an empty list makes get(0) throw IndexOutOfBoundsException.
                    if (files.size() != 1) {
                        Logger3.warn("Too many photos selected. Suspicious!");
                    }
                    ((PurchaseAndPhotoController) target).saveVerifiedFile((File) files.get(0), (String) names.get(0), false);
                    return;
                }
            default:
                {
                    // Any kind not listed above, such as 6, takes this upload path.
                    DriveClient driveClient = (DriveClient) result;
                    UploadAssetsToCloudWorker worker = (UploadAssetsToCloudWorker) target;
                    try {
                        ArrayList list = (ArrayList) payload;
                        int defaultValue = UploadAssetsToCloudWorker.DEFAULT_VALUE;
                        worker.uploadAssets(driveClient, list);
                        AppUtils3.logSimpleEvent("photos_upload_".concat("finished_success"));
                        AppUtils3.logTimedEvent("Upload Assets to Cloud - ".concat("Finishing with success."));
                        // Unlike the download path, the upload result carries only the
                        // notification flag.
                        worker.finishWork(ListenableWorker.Result.success(new Data.Builder()
                                .putBoolean("IS_FOREGROUND_NOTIFICATION_VISIBLE", worker.foregroundNotificationVisible)
                                .build()));
                    } catch (WorkInterruptedException e) {
                        AppUtils3.logTimedEvent("Upload Assets to Cloud - " + e.getMessage());
                    } catch (Throwable e) {
                        worker.handleError(e);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Object error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SignInErrors eventMessage = (SignInErrors) error;
                    AssetsSyncWorkerBase base = (AssetsSyncWorkerBase) target;
                    ExecutorService sharedExecutor = AssetsSyncWorkerBase.executor;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Logger3.warn("Drive service callback returned on main thread. Suspicious!");
                    }
                    Executor threadPool = base.threadPool;
                    ResultCallback callback = (ResultCallback) this.payload;
                    threadPool.execute(new DispatchRunnable(5, callback, eventMessage));
                    return;
                }
            case 1:
                {
                    Exception e = (Exception) error;
                    ((BackupFlow) target).host.showError(R.string.backup_cannot_be_created, e);
                    return;
                }
            case 2:
                {
                    SignInErrors eventMessage = (SignInErrors) error;
                    BaseSignInActivity activity = (BaseSignInActivity) target;
                    // Errors other than the two checked here restart sign-in with the argument
                    // true.
                    if (SignInErrors.NO_CONNECTION.equals(eventMessage)) {
                        activity.onNoInternet();
                    } else if (SignInErrors.PLAY_SERVICES_UNAVAILABLE.equals(eventMessage)) {
                        GoogleApiAvailability dialogFactory = GoogleApiAvailability.getInstance();
                        int result = dialogFactory.isGooglePlayServicesAvailable(activity);
                        // Only these four availability results get a dialog, raised with request
                        // code 1002; any other result shows nothing.
                        if (result == 1 || result == 2 || result == 3 || result == 9) {
                            dialogFactory.getErrorDialog(activity, result, 1002, null).show();
                        }
                    } else {
                        activity.signIn(true);
                    }
                    return;
                }
            case 3:
                {
                    SignInErrors eventMessage = (SignInErrors) error;
                    ((DownloadAssetsFromCloudWorker) target).handleError(eventMessage);
                    return;
                }
            case 4:
                // Kinds 4 and 5 fail in the same way: the error text is logged and a
                // RuntimeException is recorded, without calling the target.
                AppUtils3.logTimedEvent((String) error);
                AppUtils3.recordException(new RuntimeException("Checksum is null. Should not happen!"));
                return;
            case 5:
                AppUtils3.logTimedEvent((String) error);
                AppUtils3.recordException(new RuntimeException("Checksum is null. Should not happen!"));
                return;
            default:
                {
                    SignInErrors eventMessage = (SignInErrors) error;
                    ((UploadAssetsToCloudWorker) target).handleError(eventMessage);
                    return;
                }
        }
    }
}
