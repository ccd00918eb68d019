package unnamed;

import java.util.List;

/** Receives the backups listed on Drive for the backup service and passes them on to the screen's callback. */
public final class RestoreTaskCallback {
    public final DriveBackupManager service;
    public final RestoreResultCallback resultCallback;

    public RestoreTaskCallback(DriveBackupManager service, RestoreResultCallback resultCallback) {
        this.service = service;
        this.resultCallback = resultCallback;
    }

    public void onSuccess(List entries) {
        resultCallback.onResult(entries);
    }

    public void onFailure(Exception error) {
        resultCallback.onError(error);
    }
}
