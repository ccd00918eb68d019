package unnamed;

import com.bradevan.view.activities.backup.BackupActivity;

/** The backup screen a backup upload reports to: its loading dialog, errors and "backup created" toast. */
public final class BackupScreen {
    public final BackupActivity activity;

    public BackupScreen(BackupActivity activity) {
        this.activity = activity;
    }
}
