/*
 * Links two steps of a purchase restore: a successful first result triggers a query for
 * subscription purchases, and an error ends with an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListResultCallback implements ResultCallback {
    public final RestorePurchasesViewModel repository;
    public final ResultCallback2 callback;

    public ListResultCallback(RestorePurchasesViewModel repository, ResultCallback2 callback) {
        this.repository = repository;
        this.callback = callback;
    }

    /**
     * The list received here is handed, together with this callback, to
     * SubscriptionPurchasesCallback while BillingServiceImpl queries purchases of type subs.
     */
    @Override
    public final void onSuccess(Object o) {
        List result = (List) o;
        repository.getClass();
        BillingService billingService = (BillingService) Modules.getInstance(BillingService.class);
        ((BillingServiceImpl) billingService).queryPurchasesAsync("subs", new SubscriptionPurchasesCallback(this, result));
    }

    /**
     * Records the billing message as a RuntimeException and still answers the callback, with an
     * empty list.
     */
    @Override
    public final void onError(Object o) {
        BillingResponse data = (BillingResponse) o;
        AppUtils3.recordException(new RuntimeException(data.message));
        callback.onResult(Collections.emptyList());
    }
}
