package unnamed;

/**
 * Sends the stored crash reports. There is no crash-report backend in this build, so the reports
 * stay stored and the handler (when there is one) hears that they are still pending.
 */
public final class SendReportsTask implements Runnable {
    public final ReportFileStore store;
    public final PurchaseSyncHandler handler;
    public final String anonymousId;
    public final boolean fromBackend;

    public SendReportsTask(ReportFileStore store, PurchaseSyncHandler handler, String anonymousId, boolean fromBackend) {
        this.store = store;
        this.handler = handler;
        this.anonymousId = anonymousId;
        this.fromBackend = fromBackend;
    }

    @Override
    public final void run() {
        if (handler != null) {
            handler.transform(PurchasePending.INSTANCE);
        }
    }
}
