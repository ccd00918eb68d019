package unnamed;

import android.view.View;

import com.bradevan.view.activities.PinLockSetupActivity;

/** The PIN lock is a premium feature: its premium tag (0) and locked rows (1) open the purchase screen. */
public final class PremiumClickListener implements View.OnClickListener {
    public final PinLockSetupActivity activity;
    public final int kind;

    public PremiumClickListener(PinLockSetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppHelpers.startPurchaseScreen(activity, kind == 0 ? "pin_lock_button" : "pin_lock_option");
    }
}
