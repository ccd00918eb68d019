/*
 * Handles one billing purchase-update result, branching on the response code. For code 0 it
 * validates the purchase list, requires the first purchase to be in state 1 and verifies its
 * signature against a key built in place. On success it records the purchase, asks for
 * acknowledgement, updates the premium and trial preferences, logs analytics and calls onRestored
 * on each listener. Each failure on that path ends in notifier.showPurchaseError with a built
 * code-6 response. Code 1 only logs and returns, and any other code is passed on as it came.
 * Services are fetched through Modules.getInstance where they are used.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.bradevan.data.exceptions.PurchaseException;
import com.bradevan.data.purchases.PURCHASE;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

public class PurchaseResultTask implements Runnable {

    public final PurchaseResultNotifier notifier;
    public final BillingResponse response;
    public final List purchases;

    public PurchaseResultTask(PurchaseResultNotifier notifier, BillingResponse response, List purchases) {
        super();
        this.notifier = notifier;
        this.response = response;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        boolean signatureValid;
        // Only code 0 enters the verification path. Other codes fall through to the cancellation
        // and error handling further down.
        if(this.response.responseCode == 0) {
            // A success code with a null or empty list is recorded as an exception and shown as a
            // code-6 error, so get(0) below never sees an empty list.
            if(this.purchases == null || this.purchases.isEmpty()) {
                BillingResultBuilder builder = BillingResponse.newBuilder();
                builder.responseCode = 6;
                builder.debugMessage = "onPurchasesUpdated(): No purchases found!";
                BillingResponse error = builder.build();
                AppUtils3.recordException(new PurchaseException(error));
                this.notifier.showPurchaseError(error);
                return;
            }

            // The loop logs every purchase, including the first. Processing then continues with
            // the first purchase alone.
            if(this.purchases.size() > 1) {
                AppUtils3.recordException(new Throwable("More than one purchase returned from onPurchaseUpdated!"));
                AppUtils3.logError("More than one purchases:");
                for (Purchase extra : (List<Purchase>) this.purchases) {
                    AppUtils3.logError(extra.toString());
                }
            }

            AppUtils3.logErrorAndTrack("Purchases success with " + this.purchases.size() + " purchases.");
            Purchase purchase = (Purchase) this.purchases.get(0);
            AppUtils3.logError("Purchase success - ".concat(purchase.toString()));
            // Any purchase state other than 1 stops here with a code-6 error, so nothing is stored
            // or acknowledged for that purchase.
            if(purchase.getPurchaseState() != 1) {
                AppUtils3.logSimpleEvent("p_err_purchase_waiting_for_payment");
                BillingResultBuilder pendingBuilder = BillingResponse.newBuilder();
                pendingBuilder.responseCode = 6;
                pendingBuilder.debugMessage = "Purchase is not in PURCHASED payment state!";
                this.notifier.showPurchaseError(pendingBuilder.build());
                return;
            }

            Modules.getInstance(SignatureVerifierKey.class);
            try {
                // assembles the verification key from its pieces
                String keyStart = ("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApzXVoFxymd7Y90GEiuKRUmUWfkYGUBpmaxTAe1oWA1qEHkUZoa4WWVPAn5bc4FLjF8Ap//C"
                        + ((int) Math.pow(10.0, 2.0) - 9))
                        .concat("Ox0DGh+aZ2RF4qgN3vKdcPZ54yPNTKAh7+zBV3o5YPXJ1i2a8wKl43xtFrzS63k1iBsJAnLkqIeozlcRtLPgE4YEK1L111VWzeVBvOjFlmL4P68EBTb/D/XP/wGfo5OBS1FoUz/oe5UjdrBpiZUNy8y8w2MLS1HOV4R8dPz0K84LCcW+q+pjf/q6UM3dN4ZeKkLIBOp");
                // The key passed to the verifier is the prefix above followed by the tail bytes in
                // reverse order. The loop copies index length - i - 1 into slot i, so a three-byte
                // tail ABC becomes CBA.
                StringBuilder keyBuilder = new StringBuilder().append(keyStart);
                byte[] tail = "BAQADIwIAVJxAulL4gSJbaXAEfWAZUs19p1fkZ7tDsUSEZcoIS8zgmbzOhwRpxd4zJuFniSN25U4".getBytes();
                byte[] reversed = new byte[tail.length];
                for (int i = 0; i < tail.length; i++) {
                    reversed[i] = tail[tail.length - i - 1];
                }
                // The verifier gets the assembled key, the purchase's original JSON and its
                // signature. Its boolean picks between the success branch and the bad-signature
                // branch.
                signatureValid = SignatureVerifier.verifySignature(keyBuilder.append(new String(reversed)).toString(),
                        purchase.getOriginalJson(), purchase.getSignature());
            }
            catch(IOException e) {
                // An IOException during verification is recorded and treated as an invalid
                // signature, so the flow ends in the bad-signature error instead of propagating.
                AppUtils3.recordException(e);
                signatureValid = false;
            }

            if(signatureValid) {
                PurchaseHandler handler = (PurchaseHandler) Modules.getInstance(PurchaseHandler.class);
                String productId = CommonUtils.getFirstProductId(purchase);
                // Searches PURCHASE values in order for the first constant whose productId equals
                // the purchase's first product id; match stays null when none does.
                PURCHASE[] values = PURCHASE.values();
                PURCHASE match = null;
                int index = 0;
                int length = values.length;
                while(true) {
                    if(index < length) {
                        PURCHASE candidate = values[index];
                        if((candidate.productId.equals(productId))) {
                            match = candidate;
                            break;
                        }
                        ++index;
                        continue;
                    }

                    break;
                }

                // The product type comes from the matched constant. For an unknown product it
                // becomes subs when the purchase auto-renews, and inapp otherwise.
                String type = match != null ? match.type : purchase.isAutoRenewing() ? "subs" : "inapp";

                ((PurchaseTokenStore) handler).remember(purchase, type);

                PurchaseEventListener journal = (PurchaseEventListener) Modules.getInstance(PurchaseEventListener.class);
                // Acknowledgement is requested through the BillingPurchaseManager with a
                // CallbackHost wrapping this purchase and a new ResultCallback12.
                CallbackHost callbackHost = new CallbackHost(27, purchase);
                ResultCallback12 resultCallback = new ResultCallback12();
                ((BillingPurchaseManager) journal).acknowledgePurchase(callbackHost, resultCallback);

                Modules.getInstance(SubscriptionRepository.class);
                // A completed purchase switches off the flag that a free trial is still possible.
                PreferenceKey trialKey = AppPreferences.subscriptionIsFreeTrialPossible;
                Boolean no = Boolean.FALSE;
                AppPreferences.put(trialKey, no);

                PreferencesService service = (PreferencesService) Modules.getInstance(PreferencesService.class);
                String subscribedId = CommonUtils.getFirstProductId(purchase);
                Account2 account = (Account2) service;
                AppUtils3.logError("onPremiumSubscribed - " + subscribedId);

                PurchaseOrigin purchaseSource = (PurchaseOrigin) Modules.getInstance(PurchaseTracker.class);
                // A null or empty purchase source is logged and sent as N/A.
                String source = TextUtils.isEmpty(purchaseSource.source) ? "N/A" : purchaseSource.source;

                AppUtils3.logError(subscribedId + " subscribed from " + source);

                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                bundle.putString("type", subscribedId);

                AppUtils3.logBundleEvent(bundle, "p_be_premium_purchased");

                // Premium is set on and expired off before the account is notified and the
                // listeners are called.
                AppPreferences.put(AppPreferences.isPremiumUser, Boolean.TRUE);
                AppPreferences.put(AppPreferences.isPremiumExpired, no);

                account.notifyAction(new BooleanFlagAction(true), ActionRunnable.DEFAULT);

                // Each registered listener gets onRestored, with one success log line per
                // listener.
                for (PremiumRestoreListener listener : (HashSet<PremiumRestoreListener>) this.notifier.listeners) {
                    AppUtils3.logTimedEvent("Purchase flow success.");
                    listener.callback.onRestored();
                }

                return;
            }

            AppUtils3.logSimpleEvent("p_err_bad_signature");

            BillingResultBuilder badBuilder = BillingResponse.newBuilder();
            badBuilder.responseCode = 6;
            badBuilder.debugMessage = "Bad signature!";
            this.notifier.showPurchaseError(badBuilder.build());
            return;
        }

        // Code 1 logs the cancellation once overall and once per listener, then returns without
        // showing an error.
        if(1 == this.response.responseCode) {
            AppUtils3.logTimedEvent("Purchases update cancelled by user.");
            AppUtils3.logError("Purchase cancelled");
            AppUtils3.logSimpleEvent("p_ui_purchase_flow_user_canceled");
            for (PremiumRestoreListener listener : (HashSet<PremiumRestoreListener>) this.notifier.listeners) {
                AppUtils3.logTimedEvent("Purchase flow cancelled by user.");
            }
            return;
        }

        // Codes other than 2 are logged with their debug message and sent as an analytics event.
        // Code 2 skips that, but both reach the error display below.
        if(2 != this.response.responseCode) {
            StringBuilder message = new StringBuilder();
            message.append("Purchase update error - ");
            message.append(this.response.debugMessage);
            AppUtils3.logTimedEvent(message.toString());
            Bundle bundle = new Bundle();
            bundle.putString("message", this.response.debugMessage);

            AppUtils3.logBundleEvent(bundle, "p_err_purchases_updated");
        }

        // The original response, not a rebuilt one, goes to the notifier for every code other than
        // 0 and 1.
        notifier.showPurchaseError(response);
    }
}
