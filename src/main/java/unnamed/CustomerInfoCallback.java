package unnamed;

import com.revenuecat.purchases.CustomerInfo;

/** Receives the customer info that was asked for, or the error that kept it from being read. */
public interface CustomerInfoCallback {
    void onReceived(CustomerInfo customerInfo);

    void onError(PurchasesError error);
}
