/*
 * Successful purchase result carrying CustomerInfo. Equality, hash and text form all come from
 * customerInfo, so two results built from equal CustomerInfo values are equal.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;

public final class PurchaseSucceeded extends PurchaseResult {
    public final CustomerInfo customerInfo;

    public PurchaseSucceeded(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // PurchaseSucceeded with an equal customerInfo.
        if (this != other) {
            if (other instanceof PurchaseSucceeded) {
                if (this.customerInfo.equals(((PurchaseSucceeded) other).customerInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.customerInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, "Success(customerInfo=" followed by the CustomerInfo's text and
        // ")".
        return "Success(customerInfo=" + this.customerInfo + ')';
    }
}
