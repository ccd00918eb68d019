package unnamed;

/**
 * The premium restore started by PremiumRestoreHandler.startRestore: the store is asked for the
 * bought one-time purchases, then for the subscriptions (InAppPurchaseChecker); a premium user
 * without any has the stored purchase tokens verified. The outcome goes to every caller waiting
 * for the restore.
 */
public final class RestoreAction implements Runnable, ResultCallback {
    public final PremiumRestoreHandler handler;
    public final boolean forced;

    public RestoreAction(PremiumRestoreHandler handler, boolean forced) {
        this.handler = handler;
        this.forced = forced;
    }

    @Override
    public void run() {
        ((PurchaseQueryClient) Modules.getInstance(PurchaseQueryService.class))
                .queryPurchasesAsync("inapp", new InAppPurchaseChecker(this, this));
    }

    @Override
    public void onResult(Object result) {
        handler.onRefreshed(forced);
        handler.finishRestore(result, false);
    }

    @Override
    public void onError(Object error) {
        handler.finishRestore(error, true);
    }
}
