package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's connection to Google Play (the served Play Billing client). Work that needs the store
 * asks for the connected client (onSuccess) or whether subscriptions are supported (onCancel); the
 * first request connects and later ones wait for the same answer. When the store can't be had
 * (no Play Store on the device, as under Robolectric) every waiting request gets the store's
 * error, so nothing is bought. Purchases the store reports go to the purchases listener.
 */
public final class BillingConnection implements ResultListener3, Sequence, PurchasesUpdatedListener, BillingClientStateListener {
    public final Context context;
    /** Requests waiting for the connected client. */
    public final ArrayList<ResultCallback> waitingForClient = new ArrayList<>();
    /** Requests waiting to learn whether subscriptions are supported. */
    public final ArrayList<ResultCallback> waitingForSupport = new ArrayList<>();
    public BillingClient client;
    public PurchasesListener purchasesListener;
    public boolean connecting;

    public BillingConnection(Context context) {
        this.context = context;
    }

    /** The callback gets the connected client, or the store's error. */
    @Override
    public final void onSuccess(ResultCallback callback) {
        this.waitingForClient.add(callback);
        connect();
    }

    /** The callback gets true when the store supports subscriptions, or the store's error. */
    @Override
    public final void onCancel(ResultCallback callback) {
        this.waitingForSupport.add(callback);
        connect();
    }

    /** The notifier hears the purchases (and purchase errors) the store reports. */
    @Override
    public final void onError(PurchaseResultNotifier notifier) {
        this.purchasesListener = notifier;
    }

    @Override
    public final void removeString(PurchasesListener listener) {
        this.purchasesListener = listener;
    }

    public final void connect() {
        if (this.client != null && this.client.isReady()) {
            deliver(null);
            return;
        }
        if (this.connecting) {
            return;
        }
        this.connecting = true;
        if (this.client == null) {
            this.client = BillingClient.newBuilder(this.context)
                    .setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        AppUtils3.logTimedEvent("Billing connection STARTED");
        this.client.startConnection(this);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        this.connecting = false;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            AppUtils3.logTimedEvent("Billing connection FINISHED");
            deliver(null);
        } else {
            AppUtils3.logErrorAndTrack("Billing connection FAILED - " + result.getResponseCode() + " " + result.getDebugMessage());
            deliver(new BillingResponse(result.getResponseCode(), result.getDebugMessage()));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The next request connects again.
        this.connecting = false;
        AppUtils3.logErrorAndTrack("Billing service disconnected.");
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (this.purchasesListener != null) {
            this.purchasesListener.onProductsLoaded(new BillingResponse(result.getResponseCode(), result.getDebugMessage()), purchases);
        }
    }

    /** Answers every waiting request: with the client when error is null, else with the error. */
    private void deliver(BillingResponse error) {
        final var forClient = new ArrayList<>(this.waitingForClient);
        final var forSupport = new ArrayList<>(this.waitingForSupport);
        this.waitingForClient.clear();
        this.waitingForSupport.clear();
        for (ResultCallback callback : forClient) {
            if (error == null) {
                callback.onSuccess(this.client);
            } else {
                callback.onFailure(error);
            }
        }
        for (ResultCallback callback : forSupport) {
            if (error == null) {
                BillingResult supported = this.client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
                callback.onSuccess(supported.getResponseCode() == BillingClient.BillingResponseCode.OK);
            } else {
                callback.onFailure(error);
            }
        }
    }
}
