/*
 * Handles the subscription state fetched during a premium restore and decides how the restore
 * ends, reporting to the wrapped callback. It stamps the refresh time, then seeds the token store
 * with the held purchase's token, starts a trial and either finishes or checks for revoked expiry,
 * or ends an empty restore. Errors pass straight through.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

public class BillingRestoreCallback implements ResultCallback {
    public final PremiumRestoreHandler billing;
    public final PurchaseWrapper purchaseHolder;
    public final boolean restoring;
    public final ResultCallback callback;

    public BillingRestoreCallback(PremiumRestoreHandler billingManager, boolean restoring, PurchaseWrapper purchaseSource, ResultCallback resultCallback) {
        this.billing = billingManager;
        this.restoring = restoring;
        this.purchaseHolder = purchaseSource;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Object obj) {
        SubscriptionState subscriptionState = (SubscriptionState) obj;
        PremiumRestoreHandler billingManager = this.billing;
        billingManager.getClass();
        // Stamped before the state is examined, so even an empty result counts as a refresh.
        AppPreferences.put(AppPreferences.subscriptionLastRefreshTime, System.currentTimeMillis());
        int i = subscriptionState.state;
        ResultCallback resultCallback = this.callback;
        // State 1 takes the token path only while premium is active; state 1 without premium falls
        // through to the empty-restore branch.
        if (1 == i && PremiumRestoreHandler.isPremium()) {
            billingManager.seedTokenStore(this.restoring, ((Purchase) ((ActivityRef) this.purchaseHolder).owner).getPurchaseToken(), resultCallback);
        } else if (subscriptionState.state == 0) {
            ((TrialManager) billingManager.getTrialManager()).startTrial(subscriptionState.expiryProductId, subscriptionState.expiration);
            // Once the trial has started, active premium hands the outcome to the revocation check
            // instead of reporting success here.
            if (PremiumRestoreHandler.isPremium()) {
                billingManager.checkExpirationRevoked(resultCallback);
                return;
            }
            AppUtils3.logErrorAndTrack("Premium restore FINISHED with RESTORED");
            ((Account2) ((AccountService) Modules.getInstance(AccountService.class))).onPremiumRestored();
            resultCallback.onResult(Boolean.TRUE);
        } else {
            PremiumRestoreHandler.finishEmptyRestore(resultCallback);
        }
    }

    @Override
    public final void onError(Object obj) {
        BillingResponse billingResponse = (BillingResponse) obj;
        this.callback.onError(billingResponse);
    }
}
