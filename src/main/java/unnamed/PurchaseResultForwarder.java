/*
 * Hands each purchase to the listener's target, which must be a PurchaseListener3 or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public final class PurchaseResultForwarder implements PurchaseObserver {

    public final ActionListener listener;

    public PurchaseResultForwarder(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPurchase(PURCHASE purchase) {
        ((PurchaseListener3) listener.target).onPurchased(purchase);
    }
}
