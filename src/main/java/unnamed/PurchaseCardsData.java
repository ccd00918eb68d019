package unnamed;

/**
 * What the three purchase cards show: the lifetime card, the two subscription cards and the
 * recurring-billing note under them (null when no subscription is selected).
 */
public class PurchaseCardsData {
    public final DetailItem lifetime;
    public final DetailItem first;
    public final DetailItem second;
    public final String note;

    public PurchaseCardsData(DetailItem lifetime, DetailItem first, DetailItem second, String note, int unused) {
        this.lifetime = lifetime;
        this.first = first;
        this.second = second;
        this.note = note;
    }
}
