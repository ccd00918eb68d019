/*
 * Callbacks reporting each stage of a purchase flow, with the purchase passed on success.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public interface PurchaseListener3 {
    void onCancelled();

    void onError();

    void onLoading();

    void onPurchased(PURCHASE purchase);
}
