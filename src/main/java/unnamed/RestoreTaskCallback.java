package unnamed;

import java.util.List;

/**
 * Receives the backups listed on Drive for the backup service, which keeps the newest one's time as
 * the last backup, and passes them on to the screen's callback.
 */
public final class RestoreTaskCallback {
    public final DriveBackupManager service;
    public final RestoreResultCallback resultCallback;

    public RestoreTaskCallback(DriveBackupManager service, RestoreResultCallback resultCallback) {
        this.service = service;
        this.resultCallback = resultCallback;
    }

    public void onSuccess(List entries) {
        // The newest backup listed is the last uploaded one; with none, there is no last backup.
        AppPreferences.put(AppPreferences.lastUploadedBackupTime, entries.isEmpty() ? -1L : ((BackupEntry) entries.get(0)).createdTime);
        resultCallback.onResult(entries);
    }

    public void onFailure(Exception error) {
        resultCallback.onError(error);
    }
}
