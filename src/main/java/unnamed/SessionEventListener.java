package unnamed;

public class SessionEventListener implements MessageListener {
    public final PurchaseConsumeCallback owner;

    public SessionEventListener(PurchaseConsumeCallback purchaseConsumeCallback) {
        this.owner = purchaseConsumeCallback;
    }

    /**
     * The result runnable runs on the client's main handler rather than the calling thread; str is
     * ignored.
     */
    @Override
    public final void onMessage(final BillingResponse billingResponse, String str) {
        this.owner.consumer.client.mainHandler.post(new PurchaseResultRunnable(this, billingResponse));
    }
}
