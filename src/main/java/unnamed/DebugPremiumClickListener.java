/*
 * Click handler for a debug screen of premium features. Each instance serves one button, and
 * actionId chooses what a click does. The actions fall into groups: applying a special offer
 * through a DebugPurchaseCallback with a variant number, opening purchase or premium screens,
 * starting the purchase-expired screen in three states, and resetting or querying premium state
 * through the activity's premiumManager. Several resets come in pairs, one ending in a
 * PremiumDebugAction and one ending in ActionRunnable.DEFAULT.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.activities.DebugPremiumRelatedActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardIntroActivity;

import java.time.LocalDate;

public final class DebugPremiumClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 25 have their own cases, and any other value goes to the
     * default branch.
     */
    public final int actionId;
    public final DebugPremiumRelatedActivity activity;

    /**
     * Takes the activity first and the id second. The activity is the target or source of every
     * action.
     */
    public DebugPremiumClickListener(DebugPremiumRelatedActivity debugPremiumRelatedActivity, int i) {
        this.actionId = i;
        this.activity = debugPremiumRelatedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Callback given to cases 19, 20 and 21, in place of the PremiumDebugAction that their
        // counterparts 5, 9 and 8 pass.
        ActionRunnable onFinishCallback = ActionRunnable.DEFAULT;
        DebugPremiumRelatedActivity debugPremiumRelatedActivity = this.activity;
        switch (actionId) {
            case 0: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Special-offer variant 4. Across the cases, each variant 0 to 7 is used once: 1
                // in case 6, 2 in case 3, 3 in case 15, 4 here, 5 in case 25, 6 in case 1, 7 in
                // case 24, and 0 in the default branch.
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 4));
                return;
            }
            case 1: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 6));
                return;
            }
            case 2: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Builds an intent for the onboarding wizard intro with argument 1; case 11 opens
                // the same screen with argument 2.
                debugPremiumRelatedActivity.startActivity(PurchaseOnboardingWizardIntroActivity.createIntent(1, debugPremiumRelatedActivity));
                return;
            }
            case 3: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 2));
                return;
            }
            case 4: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Clears special offers on premiumManager without any completion callback.
                debugPremiumRelatedActivity.premiumManager.resetSpecialOffers();
                return;
            }
            case 5: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                AppDataInitializer premiumManager = debugPremiumRelatedActivity.premiumManager;
                // Queries "inapp" purchases. Results pass through PurchaseQueryCallback into
                // PurchaseResultCallback and end in PremiumDebugAction 1. Case 19 runs the same
                // query but ends with the default callback.
                PremiumDebugAction premiumDebugAction = new PremiumDebugAction(debugPremiumRelatedActivity, 1);
                ((PurchaseQueryClient) Modules.getInstance(ProductKey.class)).queryPurchasesAsync("inapp", new PurchaseQueryCallback(premiumManager, new PurchaseResultCallback(premiumManager, premiumDebugAction)));
                return;
            }
            case 6: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 1));
                return;
            }
            case 7: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                ((Account2) Modules.getInstance(AccountService.class)).reset();
                AppHelpers.startStatusScreen(debugPremiumRelatedActivity, false);
                return;
            }
            case 8: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Resets reminders and finishes with PremiumDebugAction 2; case 21 runs the same
                // reset with the default callback.
                debugPremiumRelatedActivity.premiumManager.resetReminders(new PremiumDebugAction(debugPremiumRelatedActivity, 2));
                return;
            }
            case 9: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Sets trial preferences and finishes with PremiumDebugAction 0; case 20 runs the
                // same call with the default callback.
                debugPremiumRelatedActivity.premiumManager.setTrialPreferences(new PremiumDebugAction(debugPremiumRelatedActivity, 0));
                return;
            }
            case 10: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Cases 10, 12, 13, 14, 22 and 23 open a screen by class through openActivity,
                // while cases 2 and 11 build an intent first.
                debugPremiumRelatedActivity.openActivity(PremiumThankYouActivity.class);
                return;
            }
            case 11: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.startActivity(PurchaseOnboardingWizardIntroActivity.createIntent(2, debugPremiumRelatedActivity));
                return;
            }
            case 12: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.openActivity(PurchaseOnboardingWizardActivity.class);
                return;
            }
            case 13: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.openActivity(PurchaseOnboardingActivity.class);
                return;
            }
            case 14: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.openActivity(PurchaseDefaultActivity.class);
                return;
            }
            case 15: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 3));
                return;
            }
            case 16: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // The expired screen takes ExpirationArgs with a state number and a date, plus a
                // tag string. State 0 has no date, while states 1 and 2 in cases 17 and 18 use a
                // date three days ahead.
                AppHelpers.startPurchaseExpiredScreen(debugPremiumRelatedActivity, new ExpirationArgs(0, null), "expired_screen");
                return;
            }
            case 17: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Computed at click time from the system clock and default time zone as today plus
                // three days, rolling into the next month or year when needed.
                LocalDate date = LocalDate.now().plusDays(3);
                AppHelpers.startPurchaseExpiredScreen(debugPremiumRelatedActivity, new ExpirationArgs(1, date), "expiring_soon_screen");
                return;
            }
            case 18: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                LocalDate date = LocalDate.now().plusDays(3);
                AppHelpers.startPurchaseExpiredScreen(debugPremiumRelatedActivity, new ExpirationArgs(2, date), "canceled_screen");
                return;
            }
            case 19: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                AppDataInitializer premiumManager = debugPremiumRelatedActivity.premiumManager;
                ((PurchaseQueryClient) Modules.getInstance(ProductKey.class)).queryPurchasesAsync("inapp", new PurchaseQueryCallback(premiumManager, new PurchaseResultCallback(premiumManager, onFinishCallback)));
                return;
            }
            case 20: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.premiumManager.setTrialPreferences(onFinishCallback);
                return;
            }
            case 21: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.premiumManager.resetReminders(onFinishCallback);
                return;
            }
            case 22: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.openActivity(PremiumNotAvailableActivity.class);
                return;
            }
            case 23: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.openActivity(PremiumConnectToTheInternetActivity.class);
                return;
            }
            case 24: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 7));
                return;
            }
            case 25: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 5));
                return;
            }
            default: {
                int initialState = DebugPremiumRelatedActivity.INITIAL_STATE;
                // Any actionId outside 0 to 25 applies special-offer variant 0.
                debugPremiumRelatedActivity.setSpecialOffer(new DebugPurchaseCallback(debugPremiumRelatedActivity, 0));
                return;
            }
        }
    }
}
