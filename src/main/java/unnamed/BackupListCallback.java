package unnamed;

import com.bradevan.view.activities.backup.RestoreBackupActivity;

/** Receives the listed backups (or the listing failure) for the restore screen. */
public final class BackupListCallback {
    public final RestoreBackupActivity view;

    public BackupListCallback(RestoreBackupActivity view) {
        this.view = view;
    }
}
