package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/** Told which product the user picked to buy. */
public interface PurchaseObserver {
    void onPurchase(PURCHASE purchase);
}
