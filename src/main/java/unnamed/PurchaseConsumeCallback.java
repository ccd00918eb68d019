/*
 * Consumes a purchase once a BillingClient becomes available. The success path takes the client,
 * requires the consumer's purchase token and starts an asynchronous consume. The failure path
 * passes the billing response straight to the error callback.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

public class PurchaseConsumeCallback implements ResultCallback {

    public final ConsumeAction consumer;
    public final ResultCallback errorCallback;

    public PurchaseConsumeCallback(ConsumeAction consumer, ResultCallback errorCallback) {
        this.consumer = consumer;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(Object o) {
        // The success value must be a BillingClient, or the cast throws.
        BillingClient billingClient = (BillingClient) o;
        String purchaseToken = consumer.purchaseToken;
        // Without a token nothing is sent to the billing client; the failure goes through
        // failIllegalArgument instead.
        if (purchaseToken != null) {
            ConsumeParams.Builder consumeParams = ConsumeParams.newBuilder();
            consumeParams.setPurchaseToken(purchaseToken);
            // The token is copied into the consume params before the call, and
            // SessionEventListener receives the result.
            billingClient.consumeAsync(consumeParams.build(), new SessionEventListener(this));
        } else {
            ModeSwitcher.failIllegalArgument("Purchase token must be set");
        }
    }

    @Override
    public void onFailure(Object o) {
        BillingResponse billingResponse = (BillingResponse) o;
        // Forwards the response object unchanged, so the error callback sees the same
        // BillingResponse.
        errorCallback.onFailure(billingResponse);
    }
}
