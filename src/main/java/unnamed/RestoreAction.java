package unnamed;

/**
 * The premium restore started by PremiumRestoreHandler.startRestore: the stored purchase tokens
 * are seeded (once) and verified; the outcome goes to every caller waiting for the restore.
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
        handler.seedTokenStore(forced, null, this);
    }

    @Override
    public void onResult(Object result) {
        handler.onRefreshed(forced);
        handler.finishRestore(result, false);
    }

    @Override
    public void onFailure(Object error) {
        handler.finishRestore(error, true);
    }
}
