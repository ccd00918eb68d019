/*
 * Deletes older backup files from the Drive app data folder in the background, keeping the newest
 * skipCount, and then starts an asset cleanup. doInBackground lists files newest first and deletes
 * every file past index skipCount. Any failure is stored in error and cancels the task, so
 * AsyncTask calls onCancelled instead of onPostExecute. On success, onPostExecute resets the
 * uploads-since-cleanup counter and starts a mode 1 BackupDriveTask against state.settings, so
 * asset cleanup begins only after backup deletion has finished.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

public final class BackupCleanupTask extends AsyncTask {
    public DriveClient driveClient;
    public Exception error;
    /**
     * Number of newest backups kept; with 12 files and skipCount 10, indices 10 and 11 (the two
     * oldest) are deleted.
     */
    public int skipCount;
    public ServiceHolder state;

    /**
     * Returns the first page of backup files in the app data folder.
     * @return the listed files
     * @throws IOException
     */
    public final List listFilesPage() throws IOException {
        DriveClient drive = this.driveClient;
        FilesListRequest request = new FilesListRequest(drive);
        request.setNewestFirst();
        request.setAppDataSpace();
        request.setFields("nextPageToken, files(id, createdTime)");
        request.setQuery("'appDataFolder' in parents and mimeType != 'application/vnd.google-apps.folder'");
        // Only this one request is read, so a run considers at most 1000 files.
        request.setPageSize(1000);
        return request.execute().getFiles();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            List files = listFilesPage();
            int index = this.skipCount;
            // delete every backup after the first skipCount entries
            if (files.size() > index) {
                for (; index < files.size(); index++) {
                    DriveFile file = (DriveFile) files.get(index);
                    DriveClient drive = this.driveClient;
                    DriveFiles driveFiles = new DriveFiles(drive);
                    String fileId = file.getId();
                    new DeleteFileRequest(driveFiles, fileId).execute();
                }
            }
        } catch (Exception e) {
            this.error = e;
            // Cancelling hands the stored error to onCancelled on the main thread.
            this.cancel(true);
        }
        return null;
    }

    @Override
    public final void onCancelled() {
        Exception exception = this.error;
        if (exception != null) {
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
        AppPreferences.put(AppPreferences.uploadedBackupsSinceLastCleanup, 0);
        DriveClient drive = st.settings;
        CleanupCallback callback = new CleanupCallback(st);
        // follow up with removing assets no longer referenced by any backup
        BackupDriveTask task = new BackupDriveTask(1);
        task.error = null;
        task.target = drive;
        task.extra = callback;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
