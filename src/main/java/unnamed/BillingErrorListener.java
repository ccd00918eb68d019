package unnamed;

/** Marks the handlers of store (billing) failures. */
public interface BillingErrorListener {
}
