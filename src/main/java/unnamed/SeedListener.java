package unnamed;

import java.util.List;

/**
 * Receives the purchase records read back from the purchase log. Found records become the token
 * store's content; the store is marked as seeded either way (the log is read at most once), and
 * the restore goes on with token verification.
 */
public final class SeedListener implements ResultCallback {
    public final PremiumRestoreHandler owner;
    public final ResultCallback next;

    public SeedListener(PremiumRestoreHandler owner, ResultCallback next) {
        this.owner = owner;
        this.next = next;
    }

    @Override
    public final void onResult(Object result) {
        List records = (List) result;
        PurchaseTokenStore store = (PurchaseTokenStore) this.owner.getTokenStore();
        // Only an empty store is seeded: a purchase remembered while the log was read stays.
        if (!records.isEmpty() && store.loadPurchases().isEmpty()) {
            store.save(records);
        }
        AppPreferences.put(AppPreferences.purchaseTokensSeededFromLog, Boolean.TRUE);
        AppUtils3.logErrorAndTrack("Token store seed from log FINISHED with " + records.size() + " records");
        this.next.onResult(null);
    }

    @Override
    public final void onError(Object error) {
        // An unreadable log seeds nothing; it is tried again on the next restore.
        AppUtils3.recordException((Throwable) error);
        AppUtils3.logErrorAndTrack("Token store seed from log FAILED - " + error);
        this.next.onResult(null);
    }
}
