/*
 * Handles one purchase token's verification verdict during a premium restore. It first logs the
 * verdict with product, source and order presence, then branches on the code: 0 keeps the token,
 * records the verification time and starts the trial before checking for revoked expiration; 1
 * moves to the next pending token; 2 marks matching stored records dead, saves them, then moves
 * on; any other code records an unresolved time and ends the restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class TokenVerdictCallback implements ResultCallback2 {
    public final PremiumRestoreHandler manager;
    public final PurchaseRecord token;
    public final String source;
    public final VerifyCallback listener;
    /**
     * Tokens still to verify; handed back unchanged to verifyNextToken for codes 1 and 2.
     */
    public final Queue<PurchaseRecord> pending;

    public TokenVerdictCallback(PremiumRestoreHandler manager, PurchaseRecord token, String source,
                                VerifyCallback listener, Queue<PurchaseRecord> pending) {
        this.manager = manager;
        this.token = token;
        this.source = source;
        this.listener = listener;
        this.pending = pending;
    }

    @Override
    public final void onResult(Object verdictObj) {
        OrderState verdict = (OrderState) verdictObj;
        Bundle bundle = new Bundle();
        bundle.putString("type", token.getProductType());
        int entitlementState = verdict.code;
        String order = verdict.order;
        boolean hasOrder = verdict.hasOrder;
        // Codes outside 0 to 2, e.g. 5, are logged as unknown.
        bundle.putString("name", entitlementState == 0 ? "keep"
                : entitlementState == 1 ? "suspended"
                : entitlementState == 2 ? "dead"
                : "unknown");
        bundle.putString("source", source);
        bundle.putString("sku", token.getProductId());
        // Only the order's presence is logged, never its value: unknown when hasOrder is false,
        // otherwise present or missing depending on null.
        bundle.putString("order_id", !hasOrder ? "unknown" : (order != null ? "present" : "missing"));
        AppUtils3.logBundleEvent(bundle, "p_be_premium_token_verdict");

        if (entitlementState == 0) {
            Bundle keptBundle = new Bundle();
            keptBundle.putString("sku", token.getProductId());
            keptBundle.putString("type", token.getProductType());
            keptBundle.putString("source", source);
            keptBundle.putString("order_id", hasOrder ? (order != null ? "present" : "missing") : "unknown");
            AppUtils3.logBundleEvent(keptBundle, "p_be_premium_token_kept");
            PurchaseTokenStore store = (PurchaseTokenStore) manager.getTokenStore();
            long now = System.currentTimeMillis();
            // getClass only throws NullPointerException for a null store; the timestamp is written
            // through AppPreferences.
            store.getClass();
            AppPreferences.put(AppPreferences.purchaseTokensLastVerifiedAt, now);
            // The listener must be a VerifyState, or this cast throws ClassCastException.
            VerifyState state = (VerifyState) listener;
            PremiumRestoreHandler mgr = state.owner;
            // The trial starts with the verdict's owner and end time before the expiration check
            // runs with the state's callback.
            mgr.getTrialManager().startTrial(verdict.owner, verdict.untilMillis);
            mgr.checkExpirationRevoked(state.callback);
            return;
        }

        if (entitlementState == 1) {
            // Suspended tokens are left as stored; checking continues with the next pending one.
            manager.verifyNextToken(pending, source, listener);
            return;
        }

        if (entitlementState == 2) {
            PurchaseHandler handler = manager.getTokenStore();
            // This local shadows the token field, so the field is reached through this.token.
            String token = this.token.getToken();
            PurchaseTokenStore persistentStorage = (PurchaseTokenStore) handler;
            List<PurchaseRecord> records = persistentStorage.loadPurchases();
            List<PurchaseRecord> updated = new ArrayList<>();
            for (PurchaseRecord record : records) {
                // Only records whose token string equals this one are replaced by a dead copy; the
                // rest stay as they were, in the same order.
                updated.add(
                        record.getToken().equals(token)
                                ? record.withDead(true)
                                : record);
            }
            persistentStorage.save(updated);
            AppUtils3.logError("Token store - record marked dead, store is " + persistentStorage.purchases);
            manager.verifyNextToken(pending, source, listener);
            return;
        }

        // Unrecognised verdict: remember when it happened and drop the legacy tokens
        VerifyState state = (VerifyState) listener;
        // This branch reaches the store through the VerifyState owner rather than the manager
        // field.
        PurchaseTokenStore store = (PurchaseTokenStore) state.owner.getTokenStore();
        long now = System.currentTimeMillis();
        store.getClass();
        AppPreferences.put(AppPreferences.purchaseTokensLastUnresolvedAt, now);
        // The restore ends with nothing changed; verification is retried after the back-off.
        PremiumRestoreHandler.finishEmptyRestore(state.callback);
    }
}
