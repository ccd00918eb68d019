package unnamed;

/**
 * The state of a store purchase.
 */
public enum PurchaseStatus {
    PURCHASED, PENDING, UNSPECIFIED_STATE
}
