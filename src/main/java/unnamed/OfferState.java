package unnamed;

/**
 * What a special-offer screen shows: the header (title, badge text, time left and colours in
 * product), the purchase cards (details) and the footer line (extras: shown flags, text, colour).
 */
public final class OfferState {
    public final ProductInfo product;
    public final PurchaseCardsData details;
    public final ConnectionSpecSelector extras;

    public OfferState(ProductInfo product, PurchaseCardsData details, ConnectionSpecSelector extras) {
        this.product = product;
        this.details = details;
        this.extras = extras;
    }
}
