/*
 * Delivers a product details query result to the owning chain's listener. On response code 0 each
 * detail is stored in the presenter's cache by product id and success is signalled with null, so
 * callers read details from the cache; any other code is logged, reported as a
 * "p_err_query_sku_details" bundle event with the message, and passed to onFailure.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public class ProductDetailsRunnable implements Runnable {
    public final HandlerDispatcher owner;
    public final BillingResponse result;
    public final List<ProductDetails> queryResult;

    public ProductDetailsRunnable(HandlerDispatcher dispatcher, BillingResponse queryProductListener, List<ProductDetails> productDetailsResult) {
        this.owner = dispatcher;
        this.result = queryProductListener;
        this.queryResult = productDetailsResult;
    }

    @Override
    public final void run() {
        if (this.result.code == 0) {
            List<ProductDetails> productDetailsList = this.queryResult;
            // The count covers every returned detail, e.g. three details log "FINISHED with 3
            // found details".
            int detailsCount = productDetailsList.size();
            for (ProductDetails details : productDetailsList) {
                this.owner.owner.manager.presenter.productDetailsCache.put(details.getProductId(), details);
            }
            AppUtils3.logTimedEvent("Query non-cached product details FINISHED with " + detailsCount + " found details.");
            this.owner.owner.listener.onSuccess(null);
            return;
        }
        AppUtils3.logTimedEvent("Query non-cached product details ERROR - " + this.result.message);
        Bundle bundle = new Bundle();
        bundle.putString("message", this.result.message);
        AppUtils3.logBundleEvent(bundle, "p_err_query_sku_details");
        this.owner.owner.listener.onFailure(this.result);
    }
}
