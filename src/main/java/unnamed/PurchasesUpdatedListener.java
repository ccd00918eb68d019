package unnamed;

import java.util.List;

/** Told when the billing client reports updated purchases. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResponse result, List purchases);
}
