package unnamed;

import com.bradevan.view.activities.backup.RestoreBackupActivity;

import java.util.List;

/**
 * Delivers the listed backups to the screen that asked for them. Kind 2: the target is the
 * QueueCallback of RestoreBackupActivity; the list is shown, or the error dialog.
 */
public final class RestoreResultCallback {
    public final int kind;
    public final Object target;

    public RestoreResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(List entries) {
        ((RestoreBackupActivity) ((QueueCallback) target).target).showBackups(entries);
    }

    public void onError(Exception error) {
        ((RestoreBackupActivity) ((QueueCallback) target).target).showError(error);
    }
}
