/*
 * Debug action for the premium debug screen, chosen by actionType. Type 3 opens
 * PurchaseOfferActivity from the activity. Every other value, including unlisted ones, opens the
 * status screen through AppHelpers.startStatusScreen with false.
 */
package unnamed;

import com.bradevan.view.activities.DebugPremiumRelatedActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;

public final class PremiumDebugAction implements ActionRunnable {
    public final int actionType;
    public final DebugPremiumRelatedActivity activity;

    public PremiumDebugAction(DebugPremiumRelatedActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Cases 0, 1, 2 and default make the same call, so only 3 behaves differently.
        switch (this.actionType) {
            case 0:
                int i2;
                i2 = DebugPremiumRelatedActivity.INITIAL_STATE;
                AppHelpers.startStatusScreen(this.activity, false);
                break;

            case 1:
                i2 = DebugPremiumRelatedActivity.INITIAL_STATE;
                AppHelpers.startStatusScreen(this.activity, false);
                break;

            case 2:
                i2 = DebugPremiumRelatedActivity.INITIAL_STATE;
                AppHelpers.startStatusScreen(this.activity, false);
                break;

            case 3:
                i2 = DebugPremiumRelatedActivity.INITIAL_STATE;
                DebugPremiumRelatedActivity activity = this.activity;
                // openActivity is given only the class, so this depends on the activity to start
                // it.
                activity.openActivity(PurchaseOfferActivity.class);
                break;

            default:
                i2 = DebugPremiumRelatedActivity.INITIAL_STATE;
                AppHelpers.startStatusScreen(this.activity, false);
                break;
        }
    }
}
