package unnamed;

import androidx.fragment.app.FragmentManager;

import android.os.AsyncTask;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.backup.RestoreBackupActivity;

import java.time.LocalDate;
import java.util.concurrent.Executor;

/**
 * variant picks the behavior. 0 asks before reusing a date that already has an entry. 1 loads the
 * picked day's entry (or a new one) into the entry screen. Any other value starts a Drive restore.
 */
public final class EntryResultCallback implements ResultCallback {
    public final int variant;
    public final Object owner;
    /** The same owner, under the names other callers read it by (context, holder). */
    public final Object context;
    public final Object holder;
    public final Object argument;
    public final Object callback;

    public EntryResultCallback(Object contextRef, Object dateRef,
            Object callbackRef, int variant) {
        this.variant = variant;
        this.owner = contextRef;
        this.context = contextRef;
        this.holder = contextRef;
        this.argument = dateRef;
        this.callback = callbackRef;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.variant) {
            case 0: {
                WeightEntry entry = (WeightEntry) result;
                ResultCallback4 callback = (ResultCallback4) this.callback;
                EntryCardHolder context = (EntryCardHolder) this.owner;
                // An existing entry opens a dialog wired with listeners of variants 0 and 1. With
                // no entry, the callback gets null at once.
                if (entry != null) {
                    android.content.Context fm = (androidx.fragment.app.FragmentActivity) context.edgeSegments;
                    BannerData dialog = DateDialogs.showEntryExistsDialog(fm,
                            new EntryDialogListener(context, entry, callback, 0),
                            new EntryDialogListener(context, entry, callback, 1));
                    // The holder keeps a reference to the dialog, stored before show().
                    context.edgeSegment = dialog;
                    dialog.show();
                } else {
                    callback.onResult(null);
                }
                return;
            }
            case 1: {
                WeightEntry entry = (WeightEntry) result;
                CallbackHost callback = (CallbackHost) this.callback;
                LocalDate date = (LocalDate) this.argument;
                // The picked day's entry opens in edit mode; a day without one opens as a new
                // entry of that day.
                callback.accept(EntryLoadCallback.toUiData(date, entry), entry != null);
                return;
            }
            default: {
                DriveClient driveClient = (DriveClient) result;
                ((RestoreBackupActivity) this.owner).showLoading(
                        R.string.restore_in_progress, R.string.keep_the_app_running_description);
                ContextHolder host = new ContextHolder(
                        (RestoreBackupActivity) this.owner);
                String[] params = new String[1];
                BackupEntry entry = (BackupEntry) this.argument;
                // The downloaded backup is restored by a controller that reports to this screen.
                RestoreController cb = new RestoreController(host, this);
                BackupDownloadListener driveListener = new BackupDownloadListener(cb);
                driveListener.getClass();
                BackupDriveTask task = new BackupDriveTask(2);
                task.error = null;
                task.target = driveListener;
                task.extra = driveClient;
                // AsyncTask's shared pool runs tasks in parallel, not one after another as the
                // serial executor would.
                Executor exec = AsyncTask.THREAD_POOL_EXECUTOR;
                // The only task parameter is the backup entry's path.
                params[0] = entry.fileId;
                task.executeOnExecutor(exec, params);
                return;
            }
        }
    }
}
