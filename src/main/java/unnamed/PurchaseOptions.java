package unnamed;

/**
 * The cards of the default paywall: the featured (yearly) card, two more plans and the
 * recurring-billing note (null when no subscription is selected).
 */
public final class PurchaseOptions {
    public static final PurchaseOptions EMPTY =
            new PurchaseOptions(FeaturedPurchaseItem.EMPTY, DetailItem.EMPTY, DetailItem.EMPTY, null);

    public final FeaturedPurchaseItem featured;
    public final DetailItem first;
    public final DetailItem second;
    public final String note;

    public PurchaseOptions(FeaturedPurchaseItem featured, DetailItem first, DetailItem second, String note) {
        this.featured = featured;
        this.first = first;
        this.second = second;
        this.note = note;
    }
}
