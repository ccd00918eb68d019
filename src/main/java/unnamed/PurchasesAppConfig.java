package unnamed;

/**
 * The purchases SDK's configuration as far as the entitlement component reads it: the store it
 * sells through, whether offline entitlements are switched on, and the dangerous settings.
 */
public final class PurchasesAppConfig {
    public final PurchaseStore store;
    public final boolean enableOfflineEntitlements;
    public final DangerousSettings dangerousSettings;

    public PurchasesAppConfig(PurchaseStore store, boolean enableOfflineEntitlements, DangerousSettings dangerousSettings) {
        this.store = store;
        this.enableOfflineEntitlements = enableOfflineEntitlements;
        this.dangerousSettings = dangerousSettings;
    }
}
