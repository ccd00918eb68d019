/*
 * Receives the billing client's consume answer, wraps its code and debug message as a
 * BillingResponse, and forwards it with the purchase token to onMessage.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public class SessionEventListener implements MessageListener, ConsumeResponseListener {
    public final PurchaseConsumeCallback owner;

    public SessionEventListener(PurchaseConsumeCallback purchaseConsumeCallback) {
        this.owner = purchaseConsumeCallback;
    }

    @Override
    public final void onMessage(final BillingResponse billingResponse, String str) {
        // The response goes to the owner's mainHandler inside a PurchaseResultRunnable, so it is
        // processed later on that handler's thread, not inside this callback.
        this.owner.consumer.manager.mainHandler.post(new PurchaseResultRunnable(this, billingResponse));
    }

    /** The billing client's answer to the consume request, as the app's BillingResponse. */
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        onMessage(new BillingResponse(billingResult.getResponseCode(), billingResult.getDebugMessage()), purchaseToken);
    }
}
