package unnamed;

import java.util.Collections;

public class PurchasesQueryCallback implements QueryCallback {
    
    public final SubscriptionPurchaseListener holder;
    public final QueryRunner billingClient;
    
    public PurchasesQueryCallback(SubscriptionPurchaseListener holder, QueryRunner billingClient) {
        this.holder = holder;
        this.billingClient = billingClient;
    }
    
    @Override
    public final void onQueryResult(Object result) {
        SubscriptionPurchaseListener holder = this.holder;
        // True means the product type is supported and a purchases query is started. False answers
        // at once with an empty result.
        if (((Boolean) result).booleanValue()) {
            PurchaseRequest request = holder.request;
            PurchaseClient client = request.client;
            String productType = request.productType;
            QueryCallback listener = holder.listener;
            QueryParamsBuilder builder = new QueryParamsBuilder(3);
            builder.productType = productType;
            // productType is copied into the builder before this check, but params are only built
            // once it is known to be non-null.
            if (productType != null) {
                QueryParams params = new QueryParams(builder);
                PurchasesQueryListener queryListener = new PurchasesQueryListener(client, productType, listener);
                billingClient.queryPurchasesAsync(params, queryListener);
                return;
            }
            // No query is started and the listener is not called on this path.
            ArgChecks.fail("Product type must be set");
        } else {
            AppUtils3.logErrorAndTrack(
                "Query purchases async FINISHED for productType " +
                holder.request.productType + " not supported");
            // The listener still gets a result, an empty list, so callers waiting on it complete.
            holder.listener.onQueryResult(Collections.EMPTY_LIST);
        }
    }
    
    @Override
    public final void onError(Object error) {
        // Errors pass straight to the listener. They must be BillingResponse values or the cast
        // throws.
        holder.listener.onError((BillingResponse) error);
    }
}
