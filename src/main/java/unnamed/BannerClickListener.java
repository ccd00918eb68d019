/*
 * Handles a banner click whose path is fixed by the action code given at construction: 0 dismisses
 * the banner, and any other value opens an expiry purchase screen or, in an unexpected
 * subscription state, dismisses the banner and records an exception. The subscription state is
 * reached by casting the presenter's listener, its fragment's weightComponent and the subscription
 * manager, so another runtime type anywhere in that chain throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.time.LocalDate;

public final class BannerClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested in onClick; every other value takes the default branch.
     */
    public final int action;

    public final BannerPresenter presenter;

    public BannerClickListener(BannerPresenter itemPresenter, int i) {
        this.action = i;
        this.presenter = itemPresenter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BannerPresenter itemPresenter = this.presenter;
        switch (i) {
            case 0:
                MainThreadDispatcher dispatcher = (TrialManager) ((TrendsDataProvider) ((FragmentCallback) itemPresenter.listener).fragment.weightComponent).subscriptionManager();
                dispatcher.getClass();
                // Writes the dismissed flag before calling newToken; the default branch repeats
                // this pair in its fallback.
                AppPreferences.set(AppPreferences.hasCancelledSubscriptionBannerAlreadyBeenDismissed, Boolean.TRUE);
                dispatcher.newToken();
                AppUtils3.logSimpleEvent("p_ui_expiration_banner_close_clicked");
                DimensionUtils.I(view);
                break;
            default:
                WeightFragment weightFragment = ((FragmentCallback) itemPresenter.listener).fragment;
                ServiceLocator2 serviceLocator2 = weightFragment.weightComponent;
                Context context = weightFragment.requireContext();
                ServiceLocator2 dataProvider = (TrendsDataProvider) serviceLocator2;
                // shouldShowPrompt is checked first, so it wins over the subscribed and trial
                // checks; its expiry date goes into ExpirationArgs with first argument 1.
                if (((TrialManager) dataProvider.subscriptionManager()).shouldShowPrompt()) {
                    LocalDate localDate = ((TrialManager) dataProvider.subscriptionManager()).getExpiryDate();
                    AppHelpers.startPurchaseExpiredScreen(context, new ExpirationArgs(1, localDate), "expiring_soon_screen");
                    AppUtils3.logSimpleEvent("p_ui_expiration_banner_exp_soon_clicked");
                } else {
                    TrialManager trialManager = (TrialManager) dataProvider.subscriptionManager();
                    // When the user is neither subscribed nor in a trial, no screen opens: the
                    // banner is dismissed and an exception is recorded.
                    if (!trialManager.isSubscribed() && !trialManager.isTrialActive()) {
                        MainThreadDispatcher bannerDispatcher = (TrialManager) dataProvider.subscriptionManager();
                        bannerDispatcher.getClass();
                        AppPreferences.set(AppPreferences.hasCancelledSubscriptionBannerAlreadyBeenDismissed, Boolean.TRUE);
                        bannerDispatcher.newToken();
                        AppUtils3.recordException(new RuntimeException("Premium cancelled banner clicked, but user is not expired or cancelled. Should not happen!"));
                        break;
                    } else {
                        LocalDate localDate2 = ((TrialManager) dataProvider.subscriptionManager()).getExpiryDate();
                        // The remaining case passes the expiry date with first argument 2 and the
                        // canceled screen tag.
                        AppHelpers.startPurchaseExpiredScreen(context, new ExpirationArgs(2, localDate2), "canceled_screen");
                        AppUtils3.logSimpleEvent("p_ui_expiration_banner_canceled_clicked");
                    }
                }
                break;
        }
    }
}
