/*
 * Walks a purchase queue one item at a time. However an operation ends, it drops the queue head
 * and asks the manager to consume the rest, passing the same final callback along.
 */
package unnamed;

import java.util.List;

public class ListDrainCallback implements ResultCallback
{
    public final BillingPurchaseManager manager;
    public final List queue;
    public final ResultCallback next;

    public ListDrainCallback(BillingPurchaseManager manager, List queue, ResultCallback next)
    {
        this.manager = manager;
        this.queue = queue;
        this.next = next;
    }

    @Override
    public final void onSuccess(Object arg)
    {
        Void result = (Void) arg;
        queue.remove(0);
        manager.consumePurchases(queue, next);
    }

    @Override
    public final void onError(Object arg)
    {
        // An error doesn't stop the walk; the failed head is discarded just like a successful one.
        BillingResponse result = (BillingResponse) arg;
        queue.remove(0);
        manager.consumePurchases(queue, next);
    }
}
