package unnamed;

import com.bradevan.view.activities.backup.RestoreBackupActivity;

/**
 * Result callback chosen by kind: 7 reports the saved measurement type to the caller's callback,
 * 21 passes a repository result on to the save callback, 19 tells the restore-backup screen
 * that the restore finished (closing it) or failed (showing the error).
 */
public final class TaggedCallback implements ResultCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 7:
                ((ResultCallback2) first).onResult(second);
                return;
            case 21:
                ((ResultCallback) second).onResult(result);
                return;
            default: {
                RestoreBackupActivity activity = (RestoreBackupActivity) ((TaggedHolder) first).second;
                if (result instanceof Exception) {
                    activity.showError((Exception) result);
                } else {
                    activity.finish();
                }
            }
        }
    }
}
