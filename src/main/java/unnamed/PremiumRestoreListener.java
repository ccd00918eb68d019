/*
 * Connects a screen to the restore flow. It looks up two services from ServiceLocator, registers
 * itself as a listener on both, and forwards results to a RestoreCallback. requestRestore hands a
 * RestoreTask to a ResultListener3 service; the task holds the notifier, a weak reference to the
 * activity and the flow parameters. register and unregister work as a pair, so the listener lists
 * stop holding this object once it is unregistered.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;

import java.lang.ref.WeakReference;

public final class PremiumRestoreListener implements RestoreResultListener {
    public final Activity activity;
    public final RestoreCallback callback;
    public final PreferencesService billingService;
    public final PurchaseResultNotifier restoreManager;

    public PremiumRestoreListener(Activity activity, RestoreCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Both services come from the locator at construction, so they must be available before
        // this listener is created.
        this.billingService = (PreferencesService) ServiceLocator.getInstance(PreferencesService.class);
        this.restoreManager = (PurchaseResultNotifier) ServiceLocator.getInstance(PhotoEntryMarker.class);
    }

    /** Launches the store's purchase flow for the prepared parameters from this screen. */
    public final void requestRestore(BillingFlowParams trustedRef) {
        PurchaseResultNotifier restoreManager = this.restoreManager;
        // A weak reference lets the pending task reach the activity without keeping it from being
        // garbage collected.
        WeakReference activityRef = new WeakReference<>(activity);
        ((ResultListener3) ServiceLocator.getInstance(ResultListener3.class)).onSuccess(new RestoreTask(restoreManager, activityRef, trustedRef));
    }

    public final void register() {
        ((OnboardingStore) billingService).listeners.add(this);
        restoreManager.listeners.add(this);
    }

    public final void unregister() {
        ((OnboardingStore) billingService).listeners.remove(this);
        restoreManager.listeners.remove(this);
    }

    @Override
    public final void onRestoreResult(boolean isSuccess) {
        if (!isSuccess) {
            AppUtils3.logTimedEvent("Premium was restored.");
            callback.onRestored();
        }
    }
}
