/*
 * Uploads a JSON export to Drive as a backup on a background thread and reports the outcome to a
 * BackupUploadListener. doInBackground stores the request and calls uploadBackup. Any exception is
 * kept in error and the task is cancelled, so AsyncTask runs onCancelled instead of onPostExecute.
 * onPostExecute records the upload time, tells the listener the backup is done and counts uploads.
 * driveClient, backupFile and controller are read by the task and need to be set before it runs.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;

public final class BackupUploadTask extends AsyncTask<ExportResult, Void, Void> {

  public DriveClient driveClient;
  public File backupFile;
  public BackupUploadListener controller;
  /**
   * Set only when uploadBackup throws. onCancelled reports it, so a cancel that leaves error null
   * reaches no listener.
   */
  public Exception error;
  public ExportResult request;

  /**
   * Writes request.json to backupFile, then uploads that file into Drive's appDataFolder. The
   * Drive file is named after the metadata timestamp, described by the metadata JSON and tagged
   * app_file_type=backup. The writer is closed by try-with-resources before the upload reads the
   * file.
   */
  public final void uploadBackup(ExportResult request) throws IOException, JSONException {
    BackupMetadata metadata = request.metadata;
    DriveFile driveFile = new DriveFile();
    driveFile.setName(String.valueOf(metadata.timestamp));
    driveFile.setDescription(request.metadata.toJson().toString());
    driveFile.setParents(Collections.singletonList("appDataFolder"));
    Map<String, String> appProperties = Collections.singletonMap("app_file_type", "backup");
    driveFile.setAppProperties(appProperties);

    File file = backupFile;
    try (Writer writer = new BufferedWriter(new FileWriter(file))) {
      writer.write(request.json);
    }

    FileContent mediaContent = new FileContent(file, "application/json");
    driveClient.getClass();
    new DriveFiles(driveClient).create(driveFile, mediaContent).execute();
  }

  @Override
  public final Void doInBackground(ExportResult... params) {
    // Only params[0] is used. It is stored in request first so that onPostExecute can read its
    // metadata timestamp.
    try {
      request = params[0];
      uploadBackup(params[0]);
    } catch (Exception e) {
      error = e;
      cancel(true);
    }
    return null;
  }

  @Override
  public final void onCancelled() {
    if (error != null) {
      controller.listener.onError(error);
    }
  }

  @Override
  public final void onPostExecute(Void result) {
    BackupUploadListener controller = this.controller;
    ExportResult request = this.request;
    controller.getClass();
    PreferenceKeys.put(PreferenceKeys.lastUploadedBackupTime, request.metadata.timestamp);
    controller.listener.onBackupDone();
    BackupManager backupManager = controller.backupManager;
    backupManager.getClass();
    PreferenceKey key = PreferenceKeys.uploadedBackupsSinceLastCleanup;
    // Each successful upload adds one to the stored counter. For example, a stored 19 becomes 20,
    // passes the >= 20 test and starts a BackupCleanupTask with skipCount 100 on the thread pool
    // executor.
    int i = (int) PreferenceKeys.get(key) + 1;
    PreferenceKeys.put(key, i);
    if (((int) PreferenceKeys.get(key)) >= 20) {
      DriveClient driveClient1 = controller.driveClient;
      ServiceHolder state = new ServiceHolder(backupManager, driveClient1);
      BackupCleanupTask task = new BackupCleanupTask();
      task.error = null;
      task.skipCount = 100;
      task.driveClient = driveClient1;
      task.state = state;
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }
}
