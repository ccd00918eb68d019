/*
 * Callbacks for billing connection changes and for a purchase that finishes or is cancelled.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public interface PurchaseListener5 {
   void onBillingConnected();

   void onBillingDisconnected();

   void onPurchased(PURCHASE purchase);

   void onPurchaseCancelled();
}
