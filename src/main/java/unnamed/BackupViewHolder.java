package unnamed;

import android.view.View;

import com.bradevan.view.activities.backup.RestoreBackupActivity;

/** Holder of a backup row; a tapped row asks the restore screen to restore that backup. */
public final class BackupViewHolder extends RecyclerItemHolder {
    public RestoreBackupActivity activity;
    public BackupItemBinding binding;

    public BackupViewHolder(View view) {
        super(view);
    }
}
