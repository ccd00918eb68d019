package unnamed;

/** Modules key of the purchases module as the debug screens see it: whether RevenueCat is active. */
public interface PurchaseManager extends RevenueCatStatus {
}
