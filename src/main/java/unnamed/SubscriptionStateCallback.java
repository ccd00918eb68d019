/*
 * Continues a subscription check after an earlier step succeeds. Unless the data came from cache,
 * it compares the purchase's auto-renew flag with the user's premium status and may end early
 * after a recent refresh. It then asks the server for the subscription state using the purchase
 * token. Failures go straight to the delegate.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

public class SubscriptionStateCallback implements ResultCallback {
    public final PremiumRestoreHandler billingManager;
    public final boolean fromCache;
    public final PurchaseWrapper purchaseWrapper;
    public final ResultCallback delegate;

    public SubscriptionStateCallback(PremiumRestoreHandler billingManager, boolean fromCache, PurchaseWrapper purchaseWrapper, ResultCallback delegate) {
        this.billingManager = billingManager;
        this.fromCache = fromCache;
        this.purchaseWrapper = purchaseWrapper;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Object error) {
        BillingResponse errorResponse = (BillingResponse) error;
        delegate.onFailure(errorResponse);
    }

    @Override
    public final void onSuccess(Object result) {
        Void ignored = (Void) result;
        final PurchaseWrapper purchaseWrapper = this.purchaseWrapper;
        // The purchase is held in the owner field of ActivityRef and read as a Play Billing
        // Purchase.
        ActivityRef activityRef = (ActivityRef) purchaseWrapper;
        final boolean isAutoRenewing = ((Purchase) activityRef.owner).isAutoRenewing();
        final PremiumRestoreHandler billingManager = this.billingManager;
        billingManager.getClass();
        final ResultCallback delegate = this.delegate;
        final boolean fromCache = this.fromCache;
        if (!fromCache) {
            // An auto-renewing purchase on a non-premium user is only logged. Because that skips
            // the else branch, the recent-refresh shortcut is not tried and the server query still
            // runs.
            if (isAutoRenewing && !PremiumRestoreHandler.isPremium()) {
                AppUtils3.logErrorAndTrack("User is FREE, but has renewing subscription!");
            } else {
                long subscriptionLastRefreshTime = ((Long) AppPreferences.get2(AppPreferences.subscriptionLastRefreshTime)).longValue();
                long currentTimeMillis = System.currentTimeMillis();

                // Refreshed within the last 12 hours
                if (Math.abs(currentTimeMillis - subscriptionLastRefreshTime) <= 43200000L) {
                    PremiumRestoreHandler.finishEmptyRestore(delegate);
                    return;
                }
                if (((TrialManager) billingManager.getTrialManager()).isSubscribed()) {
                    AppUtils3.logErrorAndTrack("User is EXPIRED, but has subscription!");
                }
            }
        }

        ChartKey stateSource = (ChartKey) Modules.getInstance(ChartKey.class);

        // The server reply reaches restoreCallback through SubscriptionStateCallback2, which also
        // holds the state source. restoreCallback carries the same manager, cache flag, purchase
        // and delegate forward.
        final BillingRestoreCallback restoreCallback = new BillingRestoreCallback(billingManager, fromCache, purchaseWrapper, delegate);
        EmptyMarkerImpl stateSourceImpl = (EmptyMarkerImpl) stateSource;
        stateSourceImpl.getClass();

        AppUtils3.logTimedEvent("Calculate subscription state STARTED.");

        PurchaseQueryClient purchaseQueryProvider = (PurchaseQueryClient) Modules.getInstance(ProductKey.class);

        String purchaseToken = ((Purchase) activityRef.owner).getPurchaseToken();

        SubscriptionStateCallback2 wrapperCallback = new SubscriptionStateCallback2(stateSourceImpl, restoreCallback);

        ((PurchaseQueryClient) purchaseQueryProvider).querySubscriptionOnServer(purchaseToken, wrapperCallback);
    }
}
