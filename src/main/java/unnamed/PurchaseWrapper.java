package unnamed;

/** Holds the purchase a restore works on (ActivityRef kind 24 holds it in its purchase field). */
public interface PurchaseWrapper {
}
