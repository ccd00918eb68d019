package unnamed;

/**
 * Outcome of a RevenueCat purchase: PurchaseSucceeded, PurchaseFailed, PurchasePending or
 * PurchaseCancelled.
 */
public abstract class PurchaseResult {
}
