package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/**
 * Told which product the user selected on a purchase screen.
 */
public interface PurchaseSelectionListener {
    void onPurchaseSelected(PURCHASE purchase);
}
