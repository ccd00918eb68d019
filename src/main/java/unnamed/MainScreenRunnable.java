/*
 * A Runnable bound to a MainActivity and an action code that picks one of four UI tasks. Code 0
 * sizes the main ViewPager. Codes 1 and 2 open the purchase-expired screen with the trial expiry
 * date, as "expiring soon" or "canceled". Any other code opens it as expired with no date.
 */
package unnamed;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.MainTab;

import java.time.LocalDate;

public final class MainScreenRunnable implements Runnable {
    /**
     * Values 0, 1 and 2 have dedicated branches. Every other value falls to the default
     * expired-screen branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainScreenRunnable(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    public final void run() {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // Skips the ViewPager change when the binding is not set or the activity is
                // finishing. Otherwise the offscreen limit becomes the tab count minus one, so
                // four tabs would give 3 and keep every other tab loaded.
                if (mainActivity.binding != null && !mainActivity.isFinishing()) {
                    ((MainBinding) mainActivity.binding).viewPager.setOffscreenPageLimit(MainTab.values().length - 1);
                    return;
                }
                return;
            }
            case 1: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // The expiry date comes from the activity's expiration manager cast to
                // TrialManager, and is sent with code 1 and the screen label.
                LocalDate expiryDate = ((TrialManager) mainActivity.expirationManager).getExpiryDate();
                AppHelpers.startPurchaseExpiredScreen(mainActivity, new ExpirationArgs(1, expiryDate), "expiring_soon_screen");
                return;
            }
            case 2: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                LocalDate expiryDate2 = ((TrialManager) mainActivity.expirationManager).getExpiryDate();
                AppHelpers.startPurchaseExpiredScreen(mainActivity, new ExpirationArgs(2, expiryDate2), "canceled_screen");
                return;
            }
            default: {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // No expiry date is read here, so ExpirationArgs gets code 0 and null.
                AppHelpers.startPurchaseExpiredScreen(mainActivity, new ExpirationArgs(0, null), "expired_screen");
                return;
            }
        }
    }
}
