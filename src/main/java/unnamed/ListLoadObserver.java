/*
 * Handles a loaded list by storing it on the owning loader's target. It filters out the purchased
 * items, sorts them with SortComparator(19) and queues them for the PurchaseConsumer, along with
 * an empty list to collect consumed entries and a callback wrapping this observer. On error it
 * only runs the loader's onLoaded action.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListLoadObserver implements ResultCallback {

    public final SubscriptionLoader owner;

    @Override
    public final void onResult(Object result) {
        List list = (List) result;
        owner.target.items = list;

        ArrayList purchases = CommonUtils.filterPurchasedItems(list);

        Collections.sort(purchases, new SortComparator(19));

        // The deque keeps the sorted order, so purchases are consumed in comparator order.
        ArrayDeque queue = new ArrayDeque(purchases);
        ArrayList consumed = new ArrayList();
        PurchaseConsumer consumer = owner.owner;
        ListResultCallback2 callback = new ListResultCallback2(this);

        SimpleDateFormat fmt = PurchaseConsumer.DATE_FORMAT;
        consumer.consumePurchases(queue, consumed, callback);
    }

    @Override
    public final void onError(Object error) {
        BillingResponse resp = (BillingResponse) error;
        owner.onLoaded.run();
    }

    public ListLoadObserver(SubscriptionLoader owner) {
        this.owner = owner;
    }
}
