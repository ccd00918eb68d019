package unnamed;

import java.util.List;

/**
 * Callback that receives a billing response together with the list of loaded products.
 */
public interface PurchasesListener {
    void onProductsLoaded(BillingResponse response, List products);
}
