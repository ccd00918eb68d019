package unnamed;

import com.bradevan.view.activities.backup.BackupActivity;

/**
 * After the backup screen signed in silently (or retried), the account row and the backup status
 * show the current account; a failed sign-in leaves the screen signed out.
 */
public final class BackupAccountRefresh implements ResultCallback {
    public final BackupActivity activity;

    public BackupAccountRefresh(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object driveClient) {
        activity.updateAccountView();
        activity.refreshData();
    }

    @Override
    public void onFailure(Object error) {
        activity.updateAccountView();
    }
}
