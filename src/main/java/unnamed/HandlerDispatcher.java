/*
 * Receives product-details responses from Google Play Billing. It turns each BillingResult into a
 * BillingResponse made of the response code and the debug message. It then posts a
 * ProductDetailsRunnable carrying the response and the details list to the presenter's main
 * handler.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public class HandlerDispatcher implements ProductDetailsResponseListener {
   public final ProductQueryListener owner;

   public HandlerDispatcher(ProductQueryListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
      onResult(new BillingResponse(billingResult.getResponseCode(), billingResult.getDebugMessage()), details);
   }

   public final void onResult(BillingResponse response, List<ProductDetails> data) {
      // Posting to mainHandler makes the runnable run on that handler's thread, not on the thread
      // that delivered the response.
      owner.manager.presenter.mainHandler.post(new ProductDetailsRunnable(this, response, data));
   }
}
