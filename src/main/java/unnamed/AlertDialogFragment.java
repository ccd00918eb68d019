/*
 * Dialog fragment that shows a preset dialog when one is set, and otherwise falls back to a bare
 * AlertDialog built from the host activity. Cancel events go to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
	
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, a cancel is ignored here.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog current = this.dialog;
        if (current != null) {
            return current;
        } else {
            // Shows-dialog is turned off before the fallback is built; the fallback is created
            // once and kept in alertDialog, so later calls return the same instance.
            this.setShowsDialog(false);
            AlertDialog fallback = this.alertDialog;
            if (fallback == null) {
                Activity activity = this.getActivity();
                Checks.checkNotNull(activity);
                fallback = new AlertDialog.Builder(activity).create();
                this.alertDialog = fallback;
            }

            return (Dialog)fallback;
        }
    }

    public AlertDialogFragment(int i) {
    }
}
