/*
 * Turns a tap on a debug flags row into preference writes. code picks the action: each branch puts
 * or removes AppPreferences entries or calls back into the activity, and every tap ends with a
 * short Done toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.bradevan.view.activities.DebugFlagsActivity;

/**
 * Debug flags screen: 0 cycles the free-trial override (none, possible, not possible), 1 resets
 * the app banners, 2 lets the app banners show now, 3/4 force or reset the try-premium card, 5/6
 * force or reset the subscription expiration state.
 */
public final class DebugFlagClickListener implements View.OnClickListener {
    public final DebugFlagsActivity activity;
    public final int code;

    public DebugFlagClickListener(DebugFlagsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0: {
                final PrefEntry<Boolean> entry = AppPreferences.debugForceFreeTrialPossible;
                // A three-state cycle kept by the key's presence and value: absent becomes TRUE,
                // TRUE becomes FALSE, and FALSE removes the key, so three taps bring it back to no
                // override. contains is checked first so that the absent state is told apart from
                // FALSE.
                if (!AppPreferences.getPreferences().contains(entry.key)) {
                    AppPreferences.put(entry, Boolean.TRUE);
                } else if (AppPreferences.get(entry)) {
                    AppPreferences.put(entry, Boolean.FALSE);
                } else {
                    AppPreferences.remove(entry);
                }
                // The activity redraws the trial status after each of the three steps of the
                // cycle.
                activity.refreshTrialStatus();
                break;
            }
            case 1:
                activity.resetAppBanners();
                break;
            case 2:
                AppPreferences.put(AppPreferences.FORCE_APP_BANNERS, Boolean.TRUE);
                AppPreferences.remove(AppPreferences.lastTimeMoreBannerCrossHasBeenClicked);
                break;
            case 3:
                AppPreferences.put(AppPreferences.isTryPremiumCardPossible, Boolean.TRUE);
                break;
            case 4:
                AppPreferences.remove(AppPreferences.isTryPremiumCardPossible);
                break;
            case 5:
                AppPreferences.put(AppPreferences.isPremiumExpired, Boolean.TRUE);
                AppPreferences.remove(AppPreferences.hasCancelledSubscriptionBannerAlreadyBeenDismissed);
                break;
            // Reached by code 6 and by any code outside 0 to 5; it clears the stored expiry time
            // as well as the expired flag.
            default:
                AppPreferences.remove(AppPreferences.isPremiumExpired);
                AppPreferences.remove(AppPreferences.subscriptionExpiryTime);
                break;
        }
        Toast.makeText(activity, "Done", Toast.LENGTH_SHORT).show();
    }
}
