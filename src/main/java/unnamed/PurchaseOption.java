package unnamed;

/** A purchase option shown in a list. */
public final class PurchaseOption {
    public final Object purchase;

    public PurchaseOption(Object purchase) {
        this.purchase = purchase;
    }
}
