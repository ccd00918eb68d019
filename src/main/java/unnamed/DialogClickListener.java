package unnamed;

import android.content.DialogInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Action codes 0 and 1 act on an ActionViewModel, 2 and 3 on a PresenterState, and 4 on a
 * FingerprintDialog. The code must match the constructor used, or onClick fails with a
 * ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The dialog is held strongly, unlike the weakly held targets of the other constructors.
     */
    public DialogClickListener(FingerprintDialog dialog) {
        action = 4;
        this.target = dialog;
    }

    /**
     * Held weakly so an open dialog doesn't keep the view model alive. A click after it has been
     * collected does nothing.
     */
    public DialogClickListener(ActionViewModel viewModel, int action) {
        this.action = action;
        switch (action) {
            case 1:
                target = new WeakReference<>(viewModel);
                return;
            default:
                target = new WeakReference<>(viewModel);
                return;
        }
    }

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
            case 0:
                {
                    ActionViewModel viewModel = (ActionViewModel) ((WeakReference) target).get();
                    if (viewModel != null) {
                        a83.q(j37.a(viewModel), null, null, new ActionCoroutine(viewModel, null, 0), 3);
                    }
                    return;
                }
            case 1:
                {
                    ActionViewModel viewModel = (ActionViewModel) ((WeakReference) target).get();
                    if (viewModel != null) {
                        a83.q(j37.a(viewModel), null, null, new ActionCoroutine(viewModel, null, 1), 3);
                    }
                    return;
                }
            case 2:
                {
                    Reference reference = (WeakReference) target;
                    if (reference.get() != null) {
                        PresenterState presenter = (PresenterState) reference.get();
                        w24 resultData = presenter.resultData;
                        // The result holder is created on first use and kept on the presenter.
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
            // Any code outside 0–3 lands here.
            default:
                ((FingerprintDialog) target).presenter.complete(true);
                return;
        }
    }
}
