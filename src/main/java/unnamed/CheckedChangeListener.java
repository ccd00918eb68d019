/*
 * Binds one option row of the PIN lock setup screen to the lock state it stands for, so checking
 * that row's radio button tells the activity to switch to that state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.activities.PinLockSetupActivity;

/** Checking an option row's radio button on the PIN lock screen selects that lock state. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PinLockSetupActivity activity;
    public final PinLockState state;
    public final boolean signedIn;
    public final int kind;

    public CheckedChangeListener(PinLockSetupActivity activity, PinLockState state, boolean signedIn, int kind) {
        this.activity = activity;
        this.state = state;
        this.signedIn = signedIn;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking is ignored, so when another row is checked and this one clears, only the
        // newly checked row calls selectPinLockState.
        if (isChecked) {
            activity.selectPinLockState(state, signedIn);
        }
    }
}
