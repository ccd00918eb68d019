package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.bradevan.data.purchases.PURCHASE;

import java.util.List;

/**
 * Receives the product details of the purchase screen's products: each product's details are kept
 * in the view model under the product, then the subscription check runs. A product the store
 * did not describe stays without details. A failed query goes to the check's error path.
 */
public final class ProductsCallback2 implements ResultCallback {
    public final RestorePurchasesViewModel manager;
    public final List products;
    public final SubscriptionCheck check;

    public ProductsCallback2(RestorePurchasesViewModel manager, List products, SubscriptionCheck check) {
        this.manager = manager;
        this.products = products;
        this.check = check;
    }

    @Override
    public final void onResult(Object result) {
        List details = (List) result;
        for (Object item : this.products) {
            PURCHASE product = (PURCHASE) item;
            for (Object entry : details) {
                ProductDetails productDetails = (ProductDetails) entry;
                if (productDetails.getProductId().equals(product.productId)) {
                    this.manager.productDetailsMap.put(product, productDetails);
                }
            }
        }
        this.check.start();
    }

    @Override
    public final void onError(Object error) {
        this.check.onError(error);
    }
}
