/*
 * Adapts PurchaseListener to PurchaseListener2: each onPurchase call goes straight to the
 * delegate's onPurchased with the same purchase.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public final class PurchaseForwarder implements PurchaseListener {
    public final PurchaseListener2 delegate;

    public PurchaseForwarder(PurchaseListener2 purchaseListener2) {
        this.delegate = purchaseListener2;
    }

    @Override
    public void onPurchase(PURCHASE purchase) {
        this.delegate.onPurchased(purchase);
    }
}
