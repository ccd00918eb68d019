/*
 * Handles the result of an export. A failure records the exception. A success starts a background
 * upload of that result. The upload uses the DriveBackupManager and ContextProvider obtained from
 * Modules, the stored listener host and the Drive client, and targets last_backup.json under the
 * app's files/backup directory.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;

public class BackupCallback implements ResultCallback {
   /** The screen listener told of the upload's outcome. */
   public final RequestContext host;
   public final DriveClient driveClient;

   public BackupCallback(RequestContext host, DriveClient driveClient) {
      this.host = host;
      this.driveClient = driveClient;
   }

   @Override
   public final void onFailure(Object exception) {
      // The failure value must be an Exception, or the cast throws.
      AppUtils3.recordException((Exception) exception);
   }

   @Override
   public final void onSuccess(Object data) {
      // Wrapped in a one-element array because executeOnExecutor takes its parameters as varargs.
      ExportResult[] result = new ExportResult[]{(ExportResult) data};
      BackupManager sourceFile = (BackupManager)Modules.getInstance(BackupManager.class);
      RequestContext notifier = this.host;
      ContextProvider cloudBackupService = (ContextProvider) Modules.getInstance(ContextProvider.class);
      File backupDir = new File(cloudBackupService.context.getFilesDir(), "backup");
      // Creates the backup directory if it is absent; the return value is ignored, so an existing
      // directory is fine.
      backupDir.mkdirs();
      File backupFile = new File(backupDir, "last_backup.json");
      // The backup manager must be a DriveBackupManager, or this cast fails.
      DriveBackupManager progressSender = (DriveBackupManager)sourceFile;
      BackupUploadListener controller = new BackupUploadListener(progressSender, notifier, this.driveClient);
      BackupUploadTask task = new BackupUploadTask();
      task.error = null;
      task.controller = controller;
      task.driveClient = this.driveClient;
      task.backupFile = backupFile;
      // Runs on the shared thread pool, so separate uploads can run in parallel rather than in a
      // queue.
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, result);
   }
}
