/*
 * Bridges a Void callback to the host's subscription query: success reissues the query with its
 * params and listener, and failure passes the BillingResponse to that same listener's onError.
 */
package unnamed;

public class ResultCallbackAdapter implements ResultCallback {
    public final SubscriptionQueryCallback host;

    public ResultCallbackAdapter(SubscriptionQueryCallback subscriptionQueryCallback) {
        this.host = subscriptionQueryCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        SubscriptionQuery subscriptionQuery = this.host.query;
        subscriptionQuery.client.query(subscriptionQuery.params, subscriptionQuery.listener);
    }

    @Override
    public final void onFailure(Object obj) {
        BillingResponse billingResponse = (BillingResponse) obj;
        this.host.query.listener.onError(billingResponse);
    }
}
