/*
 * Handles one purchase result. A success is mapped to a subscription state using the current time,
 * and when the mapping yields a state it is added to the shared results list. In every case, the
 * pending queue, the results and the callback are then passed on to the store.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Queue;

/**
 * Adds the mapped result, if any, to the results and hands the pending
 * queue, the results and the callback on to the store.
 */
public class ResultAggregator implements ResultCallback, ResultCallback2 {
    public final PurchaseConsumer store;
    public final List results;
    public final Queue pending;
    public final ResultCallback2 callback;

    public ResultAggregator(
            PurchaseConsumer store,
            List results,
            Queue pending,
            ResultCallback2 callback) {
        this.store = store;
        this.results = results;
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object purchaseOrError) {
        OperationResult result = (OperationResult) purchaseOrError;

        SubscriptionState mapped = null;
        if (result.isSuccess()) {
            long now = System.currentTimeMillis();
            mapped = SubscriptionStatusMapper.mapSubscriptionState(
                    (SubscriptionPurchase) result.value, now);
        }

        List list = results;
        // A failed result or a null mapping adds nothing, but the store is still called with the
        // list as it stands.
        if (mapped != null) {
            list.add(mapped);
        }

        SimpleDateFormat nullDateFormat = PurchaseConsumer.DATE_FORMAT;
        store.consumePurchases(pending, list, callback);
    }
}
