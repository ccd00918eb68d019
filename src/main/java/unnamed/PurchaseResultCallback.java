package unnamed;

import java.util.List;

/**
 * Debug premium step after the purchase query: the premium flag follows the purchases found
 * (premium when there is one), then the next step runs.
 */
public final class PurchaseResultCallback implements ResultCallback {
    public final AppDataInitializer premiumManager;
    public final Runnable next;

    public PurchaseResultCallback(AppDataInitializer premiumManager, Runnable next) {
        this.premiumManager = premiumManager;
        this.next = next;
    }

    @Override
    public void onResult(Object purchases) {
        boolean premium = purchases != null && !((List) purchases).isEmpty();
        AppPreferences.put(AppPreferences.isPremiumUser, premium);
        next.run();
    }
}
