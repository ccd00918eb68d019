package unnamed;

/**
 * STAND-IN for the Play Billing acknowledge request of one purchase (the store can't be reached
 * here): it answers BILLING_UNAVAILABLE (3), so nothing is acknowledged and nothing counts as paid.
 */
public final class AcknowledgeAction implements BillingCall {
    public AcknowledgeAction(BillingPurchaseManager manager, CallbackHost purchaseHolder) {
    }

    @Override
    public void send(ResultCallback done) {
        done.onFailure(new BillingResponse(3, "Billing service unavailable"));
    }
}
