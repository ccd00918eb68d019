/*
 * Single shared EnumFallbackSerializer for purchase-button actions, built with the action type's
 * serial name, CheckoutType.IN_APP_CHECKOUT as the default value and SwitchConverter.CONVERTER_25
 * as the mapper.
 */
package unnamed;

public final class PurchaseButtonAction extends EnumFallbackSerializer {
    public static final PurchaseButtonAction ACTION;

    static {
        ACTION = new PurchaseButtonAction("com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent.Action", CheckoutType.IN_APP_CHECKOUT, SwitchConverter.CONVERTER_25);
    }

    public PurchaseButtonAction(String name, Enum defaultValue, Transformer4 mapper) {
        super(name, defaultValue, mapper);
    }
}
