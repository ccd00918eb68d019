package unnamed;

import android.app.Dialog;

/** A challenge screen part that shows a dialog and closes it on request. */
public final class ChallengeDialogHost {
    public Dialog dialog;
}
