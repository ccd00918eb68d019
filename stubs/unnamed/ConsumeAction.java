package unnamed;

/**
 * STAND-IN for the Play Billing consume request of one purchase token (the store can't be reached
 * here): it answers BILLING_UNAVAILABLE (3), so nothing is consumed.
 */
public final class ConsumeAction implements BillingCall {
    public final BillingPurchaseManager manager;
    public final String purchaseToken;

    public ConsumeAction(BillingPurchaseManager manager, String purchaseToken) {
        this.manager = manager;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void send(ResultCallback done) {
        done.onFailure(new BillingResponse(3, "Billing service unavailable"));
    }
}
