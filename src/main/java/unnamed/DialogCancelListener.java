/*
 * Handles dialog cancellation in one of two ways, chosen by kind. Kind 0 expects a
 * PinDialogController and tells its activity to select the OFF lock state, passing the
 * controller's signedIn value. Any other kind expects a DialogFragment and forwards the cancel to
 * it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.activities.PinLockSetupActivity;

/**Обработчик отмены диалога*/
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    
    public final int kind;
    
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface p1) {
        switch(this.kind) {
            case 0: {
                // Cancelling the create-PIN dialog leaves the lock off.
                PinDialogController controller = (PinDialogController) this.target;
                controller.activity.selectPinLockState(PinLockState.OFF, controller.signedIn);
                return;
            }
            default: {
                // The fragment's dialog is fetched on every cancel, and the forward is skipped
                // when it is null.
                Dialog dialog = ((DialogFragment)this.target).getDialog();
                if(dialog != null) {
                    ((DialogFragment)this.target).onCancel(dialog);
                }
            }
        }

    }
}
