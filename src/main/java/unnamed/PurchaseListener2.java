package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public interface PurchaseListener2
{

    /**
     * Receives a PURCHASE from whatever reports purchases.
     */
    void onPurchased(PURCHASE purchase);
}
