package unnamed;

import android.os.AsyncTask;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Deletes backups in the app data folder beyond the first skipCount, then chains the asset
 * cleanup.
 */
public final class BackupCleanupTask extends AsyncTask {
    public uq1 driveClient;
    public Exception error;
    public int skipCount;
    public ServiceHolder state;

    /**
     * Returns the first page of backup files in the app data folder.
     * @return the listed files
     * @throws GoogleJsonResponseException
     * @throws FileNotFoundException
     */
    public final List listFilesPage() throws GoogleJsonResponseException, FileNotFoundException {
        uq1 drive = this.driveClient;
        tq1 request = new tq1(drive, "GET", "files", null, s32.class);
        request.n();
        request.s();
        request.m("nextPageToken, files(id, createdTime)");
        request.r("'appDataFolder' in parents and mimeType != 'application/vnd.google-apps.folder'");
        request.o(1000);
        return ((s32) request.f()).h();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            List files = listFilesPage();
            int index = this.skipCount;
            // delete every backup after the first skipCount entries
            if (files.size() > index) {
                // Nothing is deleted when there are skipCount files or fewer. Which files survive
                // depends on the order the listing returns.
                for (; index < files.size(); index++) {
                    n32 file = (n32) files.get(index);
                    uq1 drive = this.driveClient;
                    rv7 driveFiles = new rv7(27, drive);
                    String fileId = file.j();
                    new rq1(driveFiles, fileId).f();
                }
            }
        } catch (Exception e) {
            // A failed delete stops the loop. Earlier deletions remain, and the chained asset
            // cleanup does not run.
            this.error = e;
            this.cancel(true);
        }
        return null;
    }

    @Override
    public final void onCancelled() {
        Exception exception = this.error;
        if (exception != null) {
            // Network failures are not logged as events.
            if (!AppUtils3.isNetworkException(exception)) {
                AppUtils3.logSimpleEvent("backup_drive_error_cleanup");
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Exception exception = this.error;
        ServiceHolder st = this.state;
        if (exception != null) {
            if (!AppUtils3.isNetworkException(exception)) {
                AppUtils3.logSimpleEvent("backup_drive_error_cleanup");
            }
            return;
        }
        // The counter resets only after a cleanup that finished without error.
        AppPreferences.put(AppPreferences.uploadedBackupsSinceLastCleanup, 0);
        uq1 drive = st.settings;
        CleanupCallback callback = new CleanupCallback(st);
        // follow up with removing assets no longer referenced by any backup
        BackupDriveTask task = new BackupDriveTask(1);
        task.error = null;
        task.target = drive;
        task.extra = callback;
        // This runs after the backups are gone, so assets referenced only by deleted backups are
        // removed too. The thread pool lets it start without queueing behind other serial
        // AsyncTasks.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
