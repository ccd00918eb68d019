/*
 * Wraps several unrelated background tasks in one Callable, and the kind set at construction picks
 * the task that call runs. Kind 0 starts an asynchronous billing request, kinds 1 to 3 query an
 * analytics service, and any other kind updates a snapshot. The first and second fields hold
 * whatever objects that branch casts them to, so a constructor must pair kind with matching
 * argument types.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class MultiTaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always kind 3. The service is checked for null here so a missing service fails at
     * construction instead of inside call.
     */
    public MultiTaskCallable(AnalyticsService analyticsService, AnalyticsRequest analyticsRequest) {
        this.kind = 3;
        this.first = analyticsRequest;
        Objects.requireNonNull(analyticsService);
        this.second = analyticsService;
    }

    public MultiTaskCallable(ServiceHolder serviceHolder, Object obj, int i) {
        this.kind = i;
        this.first = obj;
        this.second = serviceHolder;
    }

    public MultiTaskCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() {
        String appInstanceId = null;
        switch (this.kind) {
            case 0:
                SingleValueCallback client = (SingleValueCallback) this.first;
                CompositeTask compositeTask = (CompositeTask) this.second;
                try {
                    // Each early exit reports through both the client and the composite task, and
                    // returns null because the result is delivered only through callbacks.
                    if (!client.isServiceReady()) {
                        int i = BillingUtils.LEVEL;
                        // The result of isLoggable is discarded, so this call has no effect.
                        Log.isLoggable("BillingClient", 5);
                        BillingResponse billingResponse = BillingResults.SERVICE_DISCONNECTED;
                        client.sendError(2, 13, billingResponse);
                        compositeTask.logError(billingResponse, null);
                        return null;
                    } else if (!client.featureSupported) {
                        int i2 = BillingUtils.LEVEL;
                        Log.isLoggable("BillingClient", 5);
                        BillingResponse billingResponse2 = BillingResults.FEATURE_NOT_SUPPORTED;
                        client.sendError(32, 13, billingResponse2);
                        compositeTask.logError(billingResponse2, null);
                        return null;
                    } else {
                        BillingService billingService;
                        // The service reference is read under the client's lock. A null service
                        // means a disconnect happened, and it is reported with code 107.
                        synchronized (client.lock) {
                            billingService = client.service;
                        }
                        if (billingService == null) {
                            client.reportError(compositeTask, BillingResults.SERVICE_DISCONNECTED, 107, null);
                            return null;
                        }
                        String packageName = client.context.getPackageName();
                        String appType = client.appType;
                        String appKey = client.appKey;
                        long timeout = client.timeout;
                        int i3 = BillingUtils.LEVEL;
                        Bundle bundle = new Bundle();
                        BillingUtils.addExtras(timeout, bundle, appType, appKey);
                        ((BillingServiceStub) billingService).execute(packageName, bundle, new BillingCallbackHandler(compositeTask, client.callbackHandler, client.handler));
                        return null;
                    }
                } catch (DeadObjectException e) {
                    client.reportError(compositeTask, BillingResults.SERVICE_DISCONNECTED, 62, e);
                    return null;
                } catch (Exception e) {
                    client.reportError(compositeTask, BillingResults.DEVELOPER_ERROR, 62, e);
                    return null;
                }
            case 1:
                AnalyticsService analyticsService = ((ServiceHolder) this.second).service;
                String name = (String) this.first;
                analyticsService.ensureInitialized();
                AnalyticsStore analyticsStore = analyticsService.store;
                // The store is checked after initialization, before the name lookup.
                AnalyticsService.requireStore(analyticsStore);
                return analyticsStore.getByName(name);
            case 2:
                AnalyticsService analyticsService2 = ((ServiceHolder) this.second).service;
                analyticsService2.ensureInitialized();
                AnalyticsRequest analyticsRequest = (AnalyticsRequest) this.first;
                return new InstanceIdResult(analyticsService2.getAppInstanceId(analyticsRequest.appId));
            case 3:
                AnalyticsRequest analyticsRequest2 = (AnalyticsRequest) this.first;
                String appId = analyticsRequest2.appId;
                DiffInput.checkNotEmpty(appId);
                AnalyticsService analyticsService3 = (AnalyticsService) this.second;
                ConsentSettings settings = analyticsService3.getSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the app's stored settings and the consent carried in the request must grant
                // analytics storage. Otherwise a warning is logged and null is returned.
                if (settings.isGranted(consentType) && ConsentSettings.fromValues(100, analyticsRequest2.consent).isGranted(consentType)) {
                    appInstanceId = analyticsService3.fetchInstance(analyticsRequest2).getId();
                } else {
                    analyticsService3.getLogger().warnLogger.warn("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            default:
                SnapshotRequest snapshotRequest = (SnapshotRequest) this.first;
                SnapshotCallback snapshotCallback = (SnapshotCallback) this.second;
                SnapshotHolder snapshotHolder = (SnapshotHolder) snapshotRequest.holder;
                // One nested config is built with arguments 21 and false and attached to the
                // callback's config.
                ThreadPoolConfig[] configs = {new ThreadPoolConfig(21, false)};
                try {
                    SnapshotClient snapshotClient = (SnapshotClient) snapshotHolder.clientProvider.get();
                    ThreadPoolConfig config = new ThreadPoolConfig(snapshotCallback);
                    config.nested = configs;
                    snapshotClient.update((Uri) snapshotRequest.uri, config);
                } catch (IOException | RuntimeException e) {
                    AppHelpers.logAsync(Level.WARNING, snapshotHolder.getLogger(), e, "Failed to update snapshot for %s flags may be stale.", (String) snapshotRequest.name);
                }
                return null;
        }
    }
}
