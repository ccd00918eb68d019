package unnamed;

/** Logs the server's verdict on one stored token and passes it on to the verdict callback. */
public final class VerifyResultHandler implements ResultCallback2 {
    public final PurchaseQueryClient client;
    public final PurchaseRecord record;
    public final ResultCallback2 verdictCallback;

    public VerifyResultHandler(PurchaseQueryClient client, PurchaseRecord record, ResultCallback2 verdictCallback) {
        this.client = client;
        this.record = record;
        this.verdictCallback = verdictCallback;
    }

    @Override
    public final void onResult(Object result) {
        OrderState verdict = (OrderState) result;
        AppUtils3.logErrorAndTrack("Verify token on server FINISHED for " + this.record + " with " + verdict);
        this.verdictCallback.onResult(verdict);
    }
}
