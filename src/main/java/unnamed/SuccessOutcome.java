/*
 * The successful case of a customer-info outcome, holding the CustomerInfo given to its
 * constructor.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;

/** The customer info was got. */
public final class SuccessOutcome implements CustomerInfoOutcome {
    public final CustomerInfo customerInfo;

    public SuccessOutcome(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
