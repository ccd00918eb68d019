/*
 * Single-method callback that receives a PURCHASE through onPurchase.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

import com.bradevan.data.purchases.PURCHASE;

public interface PurchaseListener {
    void onPurchase(PURCHASE purchase);
}
