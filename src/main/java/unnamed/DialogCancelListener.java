package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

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
                HeaderItem model = (HeaderItem) ((PinDialogController)this.target).callback;
                if(model != null) {
                    PinLockSetupActivity cancelEditing = (PinLockSetupActivity) model.activity;
                    boolean defaultIndex = model.stateFlag;
                    cancelEditing.selectPinLockState(PinLockState.OFF, defaultIndex);
                    return;
                }
                return;
            }
            default: {
                Dialog dialog = ((CancelableDialogFragment)this.target).dialog;
                if(dialog != null) {
                    ((CancelableDialogFragment)this.target).onCancel(dialog);
                }
            }
        }

    }
}
