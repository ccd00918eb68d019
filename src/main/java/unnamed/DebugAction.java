package unnamed;

import android.util.Log;

/**
 * What the buttons of the dialogs shown from the debug dialogs screen do: nothing but note which
 * dialog action was chosen (kind 19 the backup dialogs' buttons, 20 the what's new dialog).
 */
public final class DebugAction implements ConfirmAction {
    public final int kind;

    public DebugAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d(Logger3.TAG, "Debug dialog action " + kind + " chosen");
    }
}
