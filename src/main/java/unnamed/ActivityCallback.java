package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.time.LocalTime;

import com.android.billingclient.api.BillingFlowParams;
import com.bradevan.view.activities.RemindersActivity;
import com.bradevan.view.activities.StatusFreeDefaultActivity;
import com.bradevan.view.activities.StatusFreeOfferActivity;
import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;

/**
 * Callbacks of a screen, merged into one class that switches on kind:
 * 0 (built with the activity only) the header's back arrow closes the screen, and the time picked in
 *   RemindersActivity's time sheet is saved and shown;
 * 9 loading the products of StatusFreeDefaultActivity: loaded refreshes it, billing unavailable
 *   or no connection replaces it with the matching screen;
 * 10, 11 the prepared purchase of StatusFreeOfferActivity / StatusPremiumCanceledActivity is
 *   launched from that screen; an error is logged.
 */
public final class ActivityCallback implements BackClickListener, Navigator, ResultListener {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this(0, activity);
    }

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onLoaded() {
        ((StatusFreeDefaultActivity) activity).refreshState();
    }

    @Override
    public void onNoInternet() {
        replaceWith(PremiumConnectToTheInternetActivity.class);
    }

    @Override
    public void onLoaded(Object result) {
        if (kind == 0) {
            // The time picked in RemindersActivity's time sheet is saved (rescheduling the reminder) and shown.
            final var screen = (RemindersActivity) activity;
            ((PrefsEditorImpl) screen.reminderSettings).setReminderTime((LocalTime) result).apply();
            ((MenuScreenBinding2) screen.binding).menuItemSecond.setDescription(DateTimeFormatUtils.formatTimeOfDay(screen, (LocalTime) result));
            return;
        }
        final var params = (BillingFlowParams) result;
        switch (kind) {
            case 10:
                ((StatusFreeOfferActivity) activity).networkStatusObserver.requestRestore(params);
                return;
            case 12:
                ((com.bradevan.view.activities.purchase.PurchaseOfferActivity) activity).lifecycleHelper.requestRestore(params);
                return;
            default:
                ((StatusPremiumCanceledActivity) activity).lifecycleObserver.requestRestore(params);
        }
    }

    /** Kind 9: billing is not available (message null) or failed; 10, 11, 12: the purchase failed. */
    @Override
    public void onError(String message) {
        if (kind == 9) {
            replaceWith(PremiumNotAvailableActivity.class);
            if (message != null) {
                Logger3.report(message);
            }
            return;
        }
        AppUtils3.logErrorAndTrack(message);
    }

    private void replaceWith(Class<? extends Activity> screen) {
        activity.finish();
        activity.startActivity(new Intent(activity, screen));
    }
}
