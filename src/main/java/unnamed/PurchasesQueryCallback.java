/*
 * Reacts to a boolean readiness result by querying purchases of the requested product type through
 * the billing client. It passes the query client, the type and the listener on to the response
 * handler. A false result is logged and tracked as an error, and the listener receives an empty
 * purchase list. Errors are forwarded to the listener unchanged.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;

public class PurchasesQueryCallback implements ResultCallback {
    
    public final SubscriptionPurchaseListener holder;
    public final BillingClient billingClient;
    
    public PurchasesQueryCallback(SubscriptionPurchaseListener holder, BillingClient billingClient) {
        this.holder = holder;
        this.billingClient = billingClient;
    }
    
    @Override
    public final void onSuccess(Object result) {
        SubscriptionPurchaseListener holder = this.holder;
        // The result must be a Boolean; any other type fails this cast.
        if (((Boolean) result).booleanValue()) {
            PurchaseRequest request = holder.request;
            PurchaseQueryClient client = request.queryClient;
            String productType = request.type;
            ResultCallback listener = holder.listener;
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType(productType);
            // The type is checked only after it has been set on the builder. A null type skips the
            // query and goes to failIllegalArgument.
            if (productType != null) {
                QueryPurchasesParams params = builder.build();
                ViewPostAction queryListener = new ViewPostAction(client, productType, listener);
                billingClient.queryPurchasesAsync(params, queryListener);
                // Returning here keeps a successful query from reaching the failure call below.
                return;
            }
            ModeSwitcher.failIllegalArgument("Product type must be set");
        } else {
            AppUtils3.logErrorAndTrack(
                "Query purchases async FINISHED for productType " +
                holder.request.type + " not supported");
            holder.listener.onQueryResult(Collections.EMPTY_LIST);
        }
    }
    
    @Override
    public final void onError(Object error) {
        // The error object must be a BillingResponse for this cast to hold.
        holder.listener.onError((BillingResponse) error);
    }
}
