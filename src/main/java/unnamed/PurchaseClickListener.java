package unnamed;

/**
 * Told when the user picks a product on a purchase screen.
 */
public interface PurchaseClickListener {
    void onPurchased(com.bradevan.data.purchases.PURCHASE purchase);
}
