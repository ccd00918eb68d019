/*
 * Routes each tap by a flag fixed when the listener is built, so a later change in that flag is
 * not seen by an existing listener.
 */
package unnamed;

import android.view.View;

import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.activities.PinLockSetupActivity;

/** "Activate PIN lock": premium users start creating a PIN, others get the purchase screen. */
public final class ActivateClickListener implements View.OnClickListener {
    public final PinLockSetupActivity activity;
    public final boolean signedIn;

    public ActivateClickListener(PinLockSetupActivity activity, boolean signedIn) {
        this.activity = activity;
        this.signedIn = signedIn;
    }

    @Override
    public final void onClick(View view) {
        if (signedIn) {
            // The true argument goes to selectPinLockState together with the PIN-only state, and
            // the activity decides what it does.
            activity.selectPinLockState(PinLockState.ONLY_PIN_LOCK, true);
        } else {
            // The tag is passed unchanged to the purchase-screen helper along with the activity.
            AppHelpers.startPurchaseScreen(activity, "pin_lock_button");
        }
    }
}
