/*
 * Callback for getting a billing client: on success it builds product-details query parameters
 * from the manager's items and starts an asynchronous query whose results go to a
 * HandlerDispatcher wrapping this listener; on failure it passes the error to the wrapped listener
 * unchanged.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public class ProductQueryListener implements ResultCallback {
    public final EventListenerWrapper manager;
    public final ResultCallback listener;

    public ProductQueryListener(EventListenerWrapper l, ResultCallback productDetailsListener) {
        this.manager = l;
        this.listener = productDetailsListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        BillingClient client = (BillingClient) obj;
        AppUtils3.logTimedEvent("Query non-cached product details in-billing STARTED)");
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(this.manager.items);
        List productList = this.manager.items;
        // A null item list means no query is started; an illegal-argument failure is raised
        // instead.
        if (productList != null) {
            client.queryProductDetailsAsync(builder.build(), new HandlerDispatcher(this));
            return;
        }
        ModeSwitcher.failIllegalArgument("Product list must be set to a non empty list.");
    }

    @Override
    public final void onFailure(Object billingError) {
        BillingResponse error = (BillingResponse) billingError;
        this.listener.onFailure(error);
    }
}
