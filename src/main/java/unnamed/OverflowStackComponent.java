/*
 * Serializer for a stack component's overflow enum under the given serial name, passing
 * Overflow.NONE to the parent as default value.
 */
package unnamed;

public final class OverflowStackComponent extends EnumFallbackSerializer {
    public static final OverflowStackComponent OVERFLOW = new OverflowStackComponent("com.revenuecat.purchases.paywalls.components.StackComponent.Overflow", Overflow.NONE, SwitchConverter.CONVERTER_25);

    public OverflowStackComponent(String serialName, Enum defaultValue, Transformer4 transformer) {
        super(serialName, defaultValue, transformer);
    }
}
