package unnamed;

/**
 * Bottom panel of the purchase wizard: the two plan cards (status), the no-payment line (title),
 * the buy button's text (subtitle) and the price footnote (footer). INSTANCE is the empty panel.
 */
public final class PurchasePanelState {
    public static final PurchasePanelState INSTANCE = new PurchasePanelState();

    static {
        // The empty panel shows both plan cards empty.
        INSTANCE.status = ReferencePair.DEFAULT;
    }

    public ReferencePair status;
    public String title;
    public String subtitle;
    public String footer;
}
