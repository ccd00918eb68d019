/*
 * Defers one of two actions on a backup screen so they can run later: action 0 cancels the
 * notification with id 7000, and any other value switches the screen's automatic-backup item on.
 */
package unnamed;

import android.app.NotificationManager;

import com.bradevan.view.activities.backup.BackupActivity;

public final class BackupActivityRunnable implements Runnable {
    public final int action;
    public final BackupActivity activity;

    public BackupActivityRunnable(BackupActivity backupActivity, int i) {
        this.action = i;
        this.activity = backupActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        BackupActivity backupActivity = this.activity;
        // The action is fixed at construction, so each instance always takes the same branch.
        switch (i) {
            case 0:
                int i2 = BackupActivity.DEFAULT_REQUEST_CODE;
                ((NotificationManager) backupActivity.getSystemService("notification")).cancel(7000);
                return;
            default:
                int i3 = BackupActivity.DEFAULT_REQUEST_CODE;
                ((BackupBinding) backupActivity.binding).itemAutomaticBackup.setChecked(true);
                return;
        }
    }
}
