/*
 * Result callback that receives a BillingClient. For the "subs" type it hands work to the
 * ResultListener3 module. For any other type it queries purchases of that type asynchronously and
 * routes the answer to a ViewPostAction with the stored listener. Errors go straight to the
 * listener.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

public class SubscriptionPurchaseListener implements ResultCallback {
    public final ResultCallback listener;
    public final PurchaseRequest request;

    public SubscriptionPurchaseListener(PurchaseRequest purchaseRequest, ResultCallback resultCallback) {
        this.request = purchaseRequest;
        this.listener = resultCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        BillingClient purchaseRecord = (BillingClient) obj;
        PurchaseRequest request = this.request;
        // Calling equals on the literal means a null type does not throw here; it falls through to
        // the general path.
        if ("subs".equals(request.type)) {
            ((ResultListener3) Modules.getInstance(ResultListener3.class)).onCancel(new PurchasesQueryCallback(this, purchaseRecord));
            return;
        }
        PurchaseQueryClient purchaseQueryClient = request.queryClient;
        String type = request.type;
        QueryPurchasesParams.Builder queryParams = QueryPurchasesParams.newBuilder();
        queryParams.setProductType(type);
        // setProductType has already been given the type; a null type is rejected here before
        // build is called.
        if (type == null) {
            ModeSwitcher.failIllegalArgument("Product type must be set");
            return;
        }
        QueryPurchasesParams playCoreLogger = queryParams.build();
        ViewPostAction viewPostAction = new ViewPostAction(purchaseQueryClient, type, this.listener);
        // The ViewPostAction receives the query client, the type and the original listener, so the
        // outcome reaches the same caller.
        purchaseRecord.queryPurchasesAsync(playCoreLogger, viewPostAction);
    }

    @Override
    public final void onError(Object obj) {
        BillingResponse response = (BillingResponse) obj;
        // The error object must be a BillingResponse or the cast throws.
        this.listener.onError(response);
    }
}
