package unnamed;

import android.content.DialogInterface;

/** Runs an action when a row of a list dialog is picked, or when the dialog goes away. */
public final class ActionAdapter implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final Runnable action;

    public ActionAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.run();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        action.run();
    }
}
