package unnamed;

public final class PurchaseButtonAction extends PaywallComponent {
    public static final PurchaseButtonAction ACTION;

    static {
        ACTION = new PurchaseButtonAction("com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent.Action", CheckoutType.IN_APP_CHECKOUT, ComponentDefaults.ACTION_MAPPER);
    }

    public PurchaseButtonAction(String name, Enum defaultValue, ValueMapper mapper) {
        super(name, defaultValue, mapper);
    }
}
