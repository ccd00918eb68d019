package unnamed;

import com.bradevan.view.activities.MainActivity;

/**
 * What MainActivity does when one of the stores it watches while resumed changes: 0 the app banner
 * store (the banner is shown again), 1 the trial/expiration store (the expiration screen may open),
 * 2 the special offer store (the offer banner is shown again).
 */
public final class MainScreenListener implements MainThreadObservable.Listener {
    public final MainActivity activity;
    public final int kind;

    public MainScreenListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void refreshData() {
        switch (kind) {
            case 0:
                activity.updateAppBanner();
                break;
            case 1:
                activity.tryShowExpirationScreen();
                break;
            default:
                activity.updateSpecialOfferBanner();
                break;
        }
    }
}
