package unnamed;

import android.app.Dialog;

/** An open dialog of a list of actions; it closes after an action ran. */
public final class DialogController {
    public final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void dismiss() {
        dialog.dismiss();
    }
}
