package unnamed;

/** Module key of the billing check whether the store supports subscriptions. */
public interface PurchasesLoader {
    /** The callback gets TRUE or FALSE, or a BillingResponse error. */
    void checkSubscriptionsSupported(ResultCallback callback);
}
