package unnamed;

/**
 * The app's billing controller: its settings, the purchase being acknowledged or restored, and
 * the parameters of the running purchase-history query.
 */
public class BillingController {
    public BillingSettings settings;
    public Object purchase;
    public BillingOwner billingOwner;

    public BillingController(BillingSettings settings) {
        this.settings = settings;
    }
}
