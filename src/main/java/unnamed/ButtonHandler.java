package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handles the messages of an alert dialog's buttons on the main thread: a button message calls
 * its listener, then the dismiss message (1) dismisses the dialog.
 */
public final class ButtonHandler extends Handler {
    public static final int MSG_DISMISS_DIALOG = 1;

    public WeakReference dialogRef;

    public ButtonHandler() {
        super(Looper.getMainLooper());
    }

    public final Message obtainMessage(int what, AppAlertDialog dialog) {
        return obtainMessage(what, (Object) dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == DialogInterface.BUTTON_POSITIVE || msg.what == DialogInterface.BUTTON_NEGATIVE
                || msg.what == DialogInterface.BUTTON_NEUTRAL) {
            Object dialog = this.dialogRef != null ? this.dialogRef.get() : null;
            ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) dialog, msg.what);
        } else if (msg.what == MSG_DISMISS_DIALOG) {
            ((DialogInterface) msg.obj).dismiss();
        }
    }
}
