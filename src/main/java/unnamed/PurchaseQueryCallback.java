package unnamed;

import java.util.List;

/**
 * Gets the user's one-time purchases (debug premium screen) and hands them on to the next step,
 * which decides what to do with them.
 */
public final class PurchaseQueryCallback implements ResultCallback {
    public final AppDataInitializer premiumManager;
    public final ResultCallback next;

    public PurchaseQueryCallback(AppDataInitializer premiumManager, ResultCallback next) {
        this.premiumManager = premiumManager;
        this.next = next;
    }

    @Override
    public void onResult(Object purchases) {
        next.onResult(purchases);
    }

    @Override
    public void onFailure(Object error) {
        ErrorReporter.reportError(error);
        next.onResult(java.util.Collections.emptyList());
    }
}
