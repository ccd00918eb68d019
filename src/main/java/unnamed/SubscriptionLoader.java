/*
 * Handles a product query. On success it keeps a non-empty product list and goes on to query
 * subscription purchases. On failure it runs the onLoaded callback.
 */
package unnamed;

import java.util.List;

public class SubscriptionLoader implements ResultCallback {
    public final ChallengeCreator target;

    public final PurchaseConsumer owner;

    public final ActionRunnable onLoaded;

    public SubscriptionLoader(PurchaseConsumer owner, ChallengeCreator controller, ActionRunnable callback) {
        this.owner = owner;
        this.target = controller;
        this.onLoaded = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        if (!list.isEmpty()) {
            // An empty result leaves the previously stored products in place.
            target.products = list;
        }
        ((PurchaseQueryClient) ((PurchaseService) Modules.getInstance(PurchaseService.class))).queryPurchasesAsync("subs", new ListLoadObserver(this));
    }

    @Override
    public final void onFailure(Object obj) {
        BillingResponse it = (BillingResponse) obj;
        // The billing response is cast but never inspected.
        onLoaded.run();
    }
}
