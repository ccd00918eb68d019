/*
 * Chooses the next step of a product-details query from whether subscriptions are supported. If
 * they are, it queries the "subs" product type and gets the answer back through an adapter
 * wrapping this callback. If not, it logs, tracks and completes the query. Failures go to the
 * query's own callback.
 */
package unnamed;

public class SubscriptionQueryCallback implements ResultCallback {

    public final ProductDetailsQuery query;

    public SubscriptionQueryCallback(ProductDetailsQuery query) {
        this.query = query;
    }

    @Override
    public void onSuccess(Object o) {
        // Unboxing throws NullPointerException if the value is null.
        boolean supported = (boolean) o;
        ProductDetailsQuery thisObj = query;
        if (supported) {
            thisObj.billing.queryProductDetails(
                    thisObj.products,
                    "subs",
                    new ResultCallbackAdapter(this));
        } else {
            AppUtils3.logErrorAndTrack("Query product details SUBSCRIPTIONS not supported.");
            // Completes with the same products and callback, without any subscription details.
            thisObj.billing.complete(
                    thisObj.products,
                    thisObj.callback);
        }
    }

    @Override
    public void onFailure(Object o) {
        BillingResponse billingResponse = (BillingResponse) o;
        query.callback.onFailure(billingResponse);
    }
}
