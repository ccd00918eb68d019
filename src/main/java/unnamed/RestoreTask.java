package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

import java.lang.ref.WeakReference;

/**
 * Runs once the billing client is connected: launches the purchase flow from the screen (when it
 * is still there). A failed launch or a failed connection is shown as a purchase error.
 */
public final class RestoreTask implements ResultCallback {
    public final PurchaseResultNotifier notifier;
    public final WeakReference activityRef;
    public final BillingFlowParams params;

    public RestoreTask(PurchaseResultNotifier notifier, WeakReference activityRef, BillingFlowParams params) {
        this.notifier = notifier;
        this.activityRef = activityRef;
        this.params = params;
    }

    @Override
    public void onResult(Object client) {
        Activity activity = (Activity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BillingResult result = ((BillingClient) client).launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            BillingResultBuilder builder = BillingResponse.newBuilder();
            builder.responseCode = result.getResponseCode();
            builder.debugMessage = result.getDebugMessage();
            notifier.showPurchaseError(builder.build());
        }
    }

    @Override
    public void onError(Object error) {
        notifier.showPurchaseError((BillingResponse) error);
    }
}
