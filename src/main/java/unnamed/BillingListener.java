package unnamed;

/** Modules key of the purchase flow that checks the user's purchases (bound to PurchaseFlow). */
public interface BillingListener {
    java.util.List getSources();
}
