package unnamed;

import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;

/**
 * Clicks on the backup screen, by kind: 0 asks in the log-out dialog, whose "Log out" logs out of
 * the Google account, 1 open the list of backups to restore one, 2 the premium tag of automatic
 * backups opens the purchase screen, 3 the account row signs in, 4 the primary button makes a
 * backup now (after signing in).
 */
public final class BackupClickListener implements View.OnClickListener {
    public final BackupActivity activity;
    public final int kind;

    public BackupClickListener(BackupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils3.logSimpleEvent("backup_log_out_clicked");
                AppUtils.showLogOutDialog(activity, new BackupActivityCallbacks(activity)::onRetry).show();
                return;
            case 1:
                // Request code 100: the screen shows "backup restored" when the restore screen reports it.
                activity.startActivityForResult(new Intent(activity, RestoreBackupActivity.class), 100);
                return;
            case 2:
                AppHelpers.startPurchaseScreen(activity, "automatic_backups");
                return;
            case 3:
                activity.signIn(true);
                return;
            default:
                AppUtils3.logSimpleEvent("backup_create_clicked");
                activity.observeAuth(new BackupFlow(activity));
        }
    }
}
