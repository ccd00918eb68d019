package unnamed;

/** The user cancelled the purchase flow. */
public final class PurchaseCancelled extends PurchaseResult {
    public static final PurchaseCancelled INSTANCE = new PurchaseCancelled();

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
