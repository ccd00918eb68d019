/*
 * Sends a dialog button click to the presenter or fingerprint dialog chosen at construction, with
 * action choosing both the target's cast and the call made. Presenter targets are held weakly, so
 * the dialog never keeps a presenter alive, and a click after the presenter is collected does
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Action codes 2 and 3 act on a PresenterState, and 4 on a
 * FingerprintDialog. The code must match the constructor used, or onClick fails with a
 * ClassCastException. (Codes 0 and 1, an ActionViewModel's, are in src/main/aside.)
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(FingerprintDialog dialog) {
        action = 4;
        this.target = dialog;
    }

    /**
     * Both branches wrap the presenter in a WeakReference; the switch separates the codes, but the
     * stored target is the same.
     */
    public DialogClickListener(PresenterState presenter, int action) {
        this.action = action;
        switch (action) {
            case 3:
                target = new WeakReference<>(presenter);
                return;
            default:
                target = new WeakReference<>(presenter);
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 2:
                {
                    Reference reference = (WeakReference) target;
                    if (reference.get() != null) {
                        PresenterState presenter = (PresenterState) reference.get();
                        w24 resultData = presenter.resultData;
                        // The holder is created on first use so the posted result always has one;
                        // later clicks reuse it.
                        if (resultData == null) {
                            resultData = new w24();
                            presenter.resultData = resultData;
                        }
                        PresenterState.postResult(resultData, Boolean.TRUE);
                    }
                    return;
                }
            case 3:
                {
                    Reference reference = (WeakReference) target;
                    if (reference.get() != null) {
                        ((PresenterState) reference.get()).complete(true);
                    }
                    return;
                }
            // Any code other than 2 or 3 treats target as a FingerprintDialog, held strongly, and
            // completes its presenter with true.
            default:
                ((FingerprintDialog) target).presenter.complete(true);
                return;
        }
    }
}
