package unnamed;

/**
 * The restore found a bought one-time purchase in the store and it is acknowledged: it keeps premium
 * with no end, so an expired premium user gets it back and a free user gets premium restored. A
 * failed acknowledgement goes on to the callback.
 */
public final class ProcessedPurchaseCallback implements ResultCallback {
    public final PremiumRestoreHandler manager;
    public final ResultCallback callback;

    public ProcessedPurchaseCallback(PremiumRestoreHandler manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object ignored) {
        this.manager.getTrialManager().startTrial(null, 0L);
        if (PremiumRestoreHandler.isPremium()) {
            this.manager.checkExpirationRevoked(this.callback);
            return;
        }
        AppUtils3.logErrorAndTrack("Premium restore FINISHED with RESTORED");
        ((Account2) (AccountService) Modules.getInstance(AccountService.class)).onPremiumRestored();
        this.callback.onResult(Boolean.TRUE);
    }

    @Override
    public final void onFailure(Object error) {
        this.callback.onFailure(error);
    }
}
