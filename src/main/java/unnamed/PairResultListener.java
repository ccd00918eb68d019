/*
 * Turns a list result into a pair for a second callback. When the returned list has as many
 * entries as the requested items, its first two entries become a Pair2. On a size mismatch or a
 * billing error, the callback receives null instead.
 */
package unnamed;

import java.util.List;

public class PairResultListener implements ResultCallback {

    public final List items;
    public final ResultCallback2 callback;

    public PairResultListener(PurchaseFlow purchaseFlow, List items, ResultCallback2 callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        List items = (List) object;
        if (items.size() == this.items.size()) {
            // get(1) needs at least two entries, which the size check guarantees only when two or
            // more items were requested.
            callback.onResult(new Pair2(items.get(0), items.get(1)));
        } else {
            callback.onResult(null);
        }
    }

    @Override
    public final void onError(Object object) {
        BillingResponse billingResponse = (BillingResponse) object;
        callback.onResult(null);
    }
}
