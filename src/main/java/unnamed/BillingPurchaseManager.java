/*
 * Acknowledges purchases and consumes purchase tokens by passing a named BillingRequest, a
 * ResultCallback and an action object to the inherited register method. acknowledgePurchase
 * answers at once when no acknowledgement is needed or no token exists, and otherwise registers a
 * request bound to the purchase wrapper. consumePurchases sends a request for the first token only
 * and hands the whole list and the listener to a ListDrainCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class BillingPurchaseManager extends BillingClientWrapper implements PurchaseEventListener {
    /**
     * Handler on the main looper, so work posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The wrapper's target must be a Purchase, or the cast throws; an already acknowledged
     * purchase skips the request and the listener gets onSuccess(null).
     */
    public final void acknowledgePurchase(CallbackHost purchaseCallbackWrapper, ResultCallback acknowledgePurchaseListener) {
        Purchase purchase = (Purchase) purchaseCallbackWrapper.target;
        if (!purchase.isAcknowledged()) {
            // When the purchase token is empty, no request is sent; the listener gets code 6 and the
            // exception is recorded.
            if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                BillingResultBuilder builder = BillingResponse.newBuilder();
                builder.responseCode = 6;
                builder.debugMessage = "Acknowledgement not possible for missing purchase token.";
                BillingResponse result = builder.build();
                AppUtils3.logTimedEvent("Acknowledgement not possible for missing purchase token.");
                AppUtils3.recordException(new RuntimeException(result.message));
                acknowledgePurchaseListener.onFailure(result);
                return;
            }
            AcknowledgeAction listener = new AcknowledgeAction(this, purchaseCallbackWrapper);
            BillingRequest params = new BillingRequest("acknowledgePurchaseIfNeededAsync", purchase.getPurchaseToken());
            register(params, acknowledgePurchaseListener, listener);
            return;
        }
        AppUtils3.logTimedEvent("Acknowledge not necessary.");
        acknowledgePurchaseListener.onSuccess(null);
    }

    /**
     * An empty list succeeds with null at once; otherwise the first element must be a String,
     * since it is cast to one.
     */
    public final void consumePurchases(List tokens, ResultCallback consumePurchasesListener) {
        if (tokens.isEmpty()) {
            consumePurchasesListener.onSuccess(null);
            return;
        }
        String purchasedToken = (String) tokens.get(0);
        ConsumeAction listener = new ConsumeAction(this, purchasedToken);
        ListDrainCallback wrapper = new ListDrainCallback(this, tokens, consumePurchasesListener);
        BillingRequest params = new BillingRequest("consumeAsync", purchasedToken);
        register(params, wrapper, listener);
    }
}
