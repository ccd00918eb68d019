package unnamed;

/**
 * Remembers from which screen or button the purchase flow was opened (its source is reported
 * with the purchase).
 */
public interface PurchaseTracker extends Product2 {
}
