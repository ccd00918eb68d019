/*
 * Runnable for two steps of a PIN setup flow, picked by kind and acting on the shared
 * PinSetupState. Kind 0 clears busy and flag, swaps the step-1 label for the step-2 label in the
 * dialog, and then calls advance. Any other kind first saves pendingPin through the confirmation's
 * activity when a confirmation exists. It then clears busy and dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.activities.PinLockSetupActivity;

public final class PinSetupTask implements Runnable {

    public final int kind;
    public final PinSetupState owner;

    public PinSetupTask(PinSetupState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    owner.busy = false;
                    owner.flag = false;

                    StepHost sh = (StepHost) owner.holder;
                    sh.dialog.contentView.findViewById(R.id.label_step_1).setVisibility(View.GONE);
                    sh.dialog.contentView.findViewById(R.id.label_step_2).setVisibility(View.VISIBLE);

                    owner.advance();
                    return;
                }
            default:
                {
                    PinConfirmation confirmation = (PinConfirmation) owner.confirmation;
                    if (confirmation != null) {
                        String pin = (String) owner.pendingPin;
                        PinLockSetupActivity activity = (PinLockSetupActivity) confirmation.activity;
                        PinStore store = (PinStore) activity.pinStore;
                        // The PIN is written to the pinCode preference and pinSaved is set before
                        // the activity shows the state and completes setup with the confirmation's
                        // mode.
                        AppPreferences.put(AppPreferences.pinCode, pin);
                        store.pinSaved = true;
                        PinLockState state = (PinLockState) confirmation.state;
                        activity.showState(state);
                        activity.completeSetup(state, confirmation.mode);
                    }
                    // busy is cleared whether or not a confirmation existed, and the dialog is
                    // dismissed only when one is attached.
                    owner.busy = false;
                    StepDialog dialog = ((StepHost) owner.holder).dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
