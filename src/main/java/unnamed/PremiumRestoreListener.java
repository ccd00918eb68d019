package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PremiumRestoreListener implements RestoreResultListener {
    public final Activity activity;
    public final RestoreCallback callback;
    public final PreferencesService billingService;
    public final PurchaseResultNotifier restoreManager;
    public final PaywallController paywallController;

    public PremiumRestoreListener(Activity activity, RestoreCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.billingService = (PreferencesService) ServiceLocator.getInstance(PreferencesService.class);
        this.restoreManager = (PurchaseResultNotifier) ServiceLocator.getInstance(PurchaseResultNotifier.class);
        this.paywallController = (PaywallController) ServiceLocator.getInstance(PaywallController.class);
    }

    public final void requestRestore(RestoreCompletionCallback trustedRef) {
        RestoreManager restoreManager = (RestoreManager) this.restoreManager;
        restoreManager.getClass();
        WeakReference activityRef = new WeakReference<>(activity);
        ((ResultListener3) ServiceLocator.getInstance(ResultListener3.class)).onSuccess(new RestoreTask(restoreManager, activityRef, trustedRef));
        ((ExportBinding) paywallController).refresh();
    }

    public final void register() {
        ((OnboardingStore) billingService).listeners.add(this);
        ((RestoreManager) restoreManager).listeners.add(this);
    }

    public final void unregister() {
        ((OnboardingStore) billingService).listeners.remove(this);
        ((RestoreManager) restoreManager).listeners.remove(this);
    }

    @Override
    public final void onRestoreResult(boolean isSuccess) {
        if (!isSuccess) {
            AppUtils3.logTimedEvent("Premium was restored.");
            callback.onRestored();
        }
    }
}
