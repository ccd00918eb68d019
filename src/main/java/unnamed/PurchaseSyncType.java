package unnamed;

/**
 * Why purchases are sent to the backend: a new purchase, a restore, or active purchases that were
 * not synced yet.
 */
public enum PurchaseSyncType {
    PURCHASE, RESTORE, UNSYNCED_ACTIVE_PURCHASES
}
