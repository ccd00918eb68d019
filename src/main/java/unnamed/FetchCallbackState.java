package unnamed;

import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.CustomerInfo;

import java.util.Date;

/**
 * One customer-info request: when it was made, with which cache policy, and the callback to
 * answer. As a function it takes the outcome: customer info (or a succeeded purchase result
 * holding it) goes to onReceived, an error (or a failed purchase result) to onError.
 */
public final class FetchCallbackState implements Transformer4 {
    public final CustomerInfoManager manager;
    public final Date callTime;
    public final CacheFetchPolicy fetchPolicy;
    public final CustomerInfoCallback callback;

    public FetchCallbackState(CustomerInfoManager manager, Date callTime, CacheFetchPolicy fetchPolicy,
                              CustomerInfoCallback callback) {
        this.manager = manager;
        this.callTime = callTime;
        this.fetchPolicy = fetchPolicy;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object outcome) {
        if (this.callback == null) {
            return UnitValue.UNIT;
        }
        if (outcome instanceof PurchaseSucceeded) {
            this.callback.onReceived(((PurchaseSucceeded) outcome).customerInfo);
        } else if (outcome instanceof PurchaseFailed) {
            this.callback.onError(((PurchaseFailed) outcome).error);
        } else if (outcome instanceof CustomerInfo) {
            this.callback.onReceived((CustomerInfo) outcome);
        } else if (outcome instanceof PurchasesError) {
            this.callback.onError((PurchasesError) outcome);
        }
        return UnitValue.UNIT;
    }
}
