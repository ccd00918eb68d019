package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/** Billing client of the focus purchase screen: buys the selected purchase. */
public abstract class FocusPurchaseBillingClient {
    public PURCHASE selectedPurchase;

    public abstract void startPurchase();
}
