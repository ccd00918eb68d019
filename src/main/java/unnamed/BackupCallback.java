package unnamed;

import android.os.AsyncTask;

import java.io.File;

public class BackupCallback implements ResultCallback {
   public final BackupHost host;
   public final DriveClient driveClient;

   public BackupCallback(BackupHost host, DriveClient driveClient) {
      this.host = host;
      this.driveClient = driveClient;
   }

   @Override
   public final void onFailure(Object exception) {
      // A failure is only recorded, and no upload is started.
      AppUtils3.recordException((Exception) exception);
   }

   @Override
   public final void onSuccess(Object data) {
      // Wrapped in a one-element array to match the task's varargs execute.
      ExportResult[] result = new ExportResult[]{(ExportResult) data};
      BackupRepository sourceFile = (BackupRepository)Modules.getInstance(BackupRepository.class);
      BackupProgressListener notifier = new BackupProgressListener(this);
      // The registered ContextProvider must be an AppContextHolder, or this cast fails.
      AppContextHolder cloudBackupService = (AppContextHolder)(ContextProvider) Modules.getInstance(ContextProvider.class);
      File backupDir = new File(cloudBackupService.context.getFilesDir(), "backup");
      // Creates the backup directory under the app's files directory if it is absent.
      backupDir.mkdirs();
      File backupFile = new File(backupDir, "last_backup.json");
      // The repository must be a BackupRepositoryImpl, or this cast fails.
      BackupRepositoryImpl progressSender = (BackupRepositoryImpl)sourceFile;
      UploadController controller = new UploadController(progressSender, notifier, this.driveClient);
      BackupUploadTask task = new BackupUploadTask();
      task.error = null;
      task.controller = controller;
      task.driveClient = this.driveClient;
      task.backupFile = backupFile;
      // The shared thread pool lets this upload run alongside other AsyncTasks instead of on the
      // serial default executor.
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, result);
   }
}
