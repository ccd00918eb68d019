/*
 * Handles the outcome of an asynchronous purchase query on behalf of owner. On success it logs
 * each purchase and records it in the PurchaseHandler module under owner's tag as the product
 * type. Then it passes the whole list to owner's listener. On any other response code it logs the
 * code and debug message, sends a p_err_query_purchases analytics event, and reports the result as
 * a failure.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

public class PurchaseQueryTask implements Runnable {
   public final ViewPostAction owner;
   public final BillingResponse billingResult;
   public final List purchases;

   public PurchaseQueryTask(ViewPostAction owner, BillingResponse billingResult, List purchases) {
      super();
      this.owner = owner;
      this.billingResult = billingResult;
      this.purchases = purchases;
   }

   @Override
   public final void run() {
      BillingResponse result = this.billingResult;
      int responseCode = result.responseCode;
      ViewPostAction owner = this.owner;
      // Only code 0 is treated as success, and every other code goes to the failure branch.
      if (responseCode == 0) {
         List purchases = this.purchases;
         if (!purchases.isEmpty()) {
            AppUtils3.logError("Purchases found:");
            // The handler is looked up once before the loop and must also be a PurchaseTokenStore,
            // since each purchase is stored through that cast.
            PurchaseHandler handler = (PurchaseHandler)Modules.getInstance(PurchaseHandler.class);
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
               Purchase purchase = (Purchase)iterator.next();
               AppUtils3.logError(purchase.toString());
               String productType = owner.tag;
               ((PurchaseTokenStore)handler).remember(purchase, productType);
            }
         }

         AppUtils3.logTimedEvent("Query purchases async FINISHED for productType " + owner.tag + " with " + purchases.size() + " found purchases.");
         // This runs even when the list is empty, so listeners get an empty success rather than no
         // callback.
         owner.listener.onSuccess(purchases);
      } else {
         AppUtils3.logErrorAndTrack("Query purchases async FINISHED with error - " + result.responseCode + " - " + result.debugMessage);
         Bundle bundle = new Bundle();
         // Only the debug message goes into the event bundle; the response code appears only in
         // the log line above.
         bundle.putString("message", result.debugMessage);
         AppUtils3.logBundleEvent(bundle, "p_err_query_purchases");
         owner.listener.onFailure(result);
      }

   }
}
