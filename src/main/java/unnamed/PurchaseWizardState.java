package unnamed;

/**
 * What the purchase wizard shows: title, subtitle, whether the free-trial timeline is shown
 * (otherwise the features), and the bottom panel. DEFAULT is shown until prices are known.
 */
public final class PurchaseWizardState {
    public static final PurchaseWizardState DEFAULT = new PurchaseWizardState();

    static {
        DEFAULT.config = PurchasePanelState.INSTANCE;
    }

    public String title;
    public String subtitle;
    public boolean freeTrial;
    public PurchasePanelState config;
}
