/*
 * Reacts to a check of whether subscriptions are possible. On true, it queries product details for
 * the manager's products; otherwise, it reports an error through the Navigator.
 */
package unnamed;

import java.util.List;

public class SubscriptionsCallback implements ResultCallback {
   public final Navigator callback;
   public final RestorePurchasesViewModel manager;

   public SubscriptionsCallback(RestorePurchasesViewModel manager, Navigator callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public final void onError(Object error) {
      // The error must be a BillingResponse, and only its debugMessage is passed on.
      this.callback.onError(((BillingResponse) error).debugMessage);
   }

   @Override
   public final void onResult(Object value) {
      // Boolean.TRUE.equals treats null like false, so a null result reports the same error.
      if (Boolean.TRUE.equals((Boolean) value)) {
         SubscriptionCheck check = new SubscriptionCheck(this);
         RestorePurchasesViewModel manager = this.manager;
         List products = manager.getProducts();
         // The registered BillingService must also be a ProductDetailsRepository, or the cast
         // throws.
         BillingService service = (BillingService) Modules.getInstance(BillingService.class);
         // Product details for the manager's products go to ProductsCallback2, which also holds the
         // subscription check.
         ProductsCallback2 productsCallback = new ProductsCallback2(manager, products, check);
         ((ProductDetailsRepository) service).queryProductDetails(products, productsCallback);
      } else {
         this.callback.onError("Subscriptions are not possible.");
      }
   }
}
