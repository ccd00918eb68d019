package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The subscriptions answer of a purchases restore: the in-app purchases found before and the
 * subscriptions go together to the restore's callback. A failed query is recorded and answers
 * with no purchases, as the in-app query does.
 */
public class SubscriptionPurchasesCallback implements ResultCallback {
    public final ListResultCallback owner;
    public final List inAppPurchases;

    public SubscriptionPurchasesCallback(ListResultCallback owner, List inAppPurchases) {
        this.owner = owner;
        this.inAppPurchases = inAppPurchases;
    }

    @Override
    public final void onResult(Object o) {
        ArrayList purchases = new ArrayList(inAppPurchases);
        purchases.addAll((List) o);
        owner.callback.onResult(purchases);
    }

    @Override
    public final void onError(Object o) {
        BillingResponse data = (BillingResponse) o;
        AppUtils3.recordException(new RuntimeException(data.message));
        owner.callback.onResult(Collections.emptyList());
    }
}
