package unnamed;

import java.util.List;

/**
 * Debug premium step after the purchase query: offers are only for users who bought nothing, so
 * the next step runs only when the list of purchases is empty; otherwise a premium user is told
 * (logged) that no offer starts.
 */
public final class InitializerCallback implements ResultCallback {
    public final AppDataInitializer premiumManager;
    public final Runnable next;

    public InitializerCallback(AppDataInitializer premiumManager, Runnable next) {
        this.premiumManager = premiumManager;
        this.next = next;
    }

    @Override
    public void onResult(Object purchases) {
        if (purchases == null || ((List) purchases).isEmpty()) {
            next.run();
        } else {
            Logger3.warn("The user has purchases, no special offer is started.");
        }
    }
}
