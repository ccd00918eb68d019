package unnamed;

/** The purchase result when the store holds the purchase as pending. */
public final class PurchasePending extends PurchaseResult {
    public static final PurchasePending INSTANCE = new PurchasePending();

    private PurchasePending() {
    }

    @Override
    public final String toString() {
        return "PurchasePending";
    }
}
