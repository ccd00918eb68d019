package unnamed;

public class PurchaseConsumeCallback implements ResultCallback {

    public final PurchaseConsumeRequest consumer;
    public final ResultCallback errorCallback;

    public PurchaseConsumeCallback(PurchaseConsumeRequest consumer, ResultCallback errorCallback) {
        this.consumer = consumer;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(Object o) {
        z20 billingClient = (z20) o;
        String purchaseToken = consumer.purchaseToken;
        // A null token fails with an illegal-argument error, and the billing client is never
        // called.
        if (purchaseToken != null) {
            l92 consumeParams = new l92(1);
            consumeParams.b = purchaseToken;
            // The token is copied into the consume params before the call, and
            // ConsumeResponseHandler receives the result.
            billingClient.b(new ConsumeResponseHandler(this), consumeParams);
        } else {
            ModeSwitcher.failIllegalArgument("Purchase token must be set");
        }
    }

    @Override
    public void onFailure(Object o) {
        BillingResponse billingResponse = (BillingResponse) o;
        // The failure response goes on unchanged.
        errorCallback.onFailure(billingResponse);
    }
}
