package unnamed;

import android.content.Context;

/** The backup writer bound under BackupManager: backups are written to the app's Drive data folder. */
public final class DriveBackupManager implements BackupManager, LastBackupRepositoryProvider {
    public final Context context;

    public DriveBackupManager(Context context) {
        this.context = context;
    }
}
