package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Last step of loading the purchase screen: once the product details are in, the store is asked
 * for the user's subscription purchases. The first one in state PURCHASED is the active purchase
 * (replaced when upgrading); then the products count as loaded and the screen is told. A failed
 * query shows its message instead.
 */
public final class SubscriptionCheck implements ResultCallback {
    public final SubscriptionsCallback owner;

    public SubscriptionCheck(SubscriptionsCallback owner) {
        this.owner = owner;
    }

    public final void start() {
        PurchaseQueryClient client = (PurchaseQueryClient) Modules.getInstance(PurchaseService.class);
        client.queryPurchasesAsync("subs", this);
    }

    @Override
    public final void onResult(Object result) {
        RestorePurchasesViewModel manager = this.owner.manager;
        manager.activePurchase = null;
        if (result != null) {
            for (Object item : (List) result) {
                Purchase purchase = (Purchase) item;
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    manager.activePurchase = purchase;
                    break;
                }
            }
        }
        manager.trialEligible = ((SubscriptionStore) Modules.getInstance(SubscriptionRepository.class)).isTrialPossible();
        manager.productsLoaded = true;
        manager.newToken();
        this.owner.callback.onLoaded();
    }

    @Override
    public final void onError(Object error) {
        this.owner.onError(error);
    }
}
