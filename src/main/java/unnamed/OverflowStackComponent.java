package unnamed;

public final class OverflowStackComponent extends PaywallComponent {
    /**
     * The serial name must match the serialized form exactly. NONE is the default value.
     */
    public static final OverflowStackComponent OVERFLOW = new OverflowStackComponent("com.revenuecat.purchases.paywalls.components.StackComponent.Overflow", OverflowType.NONE, SwitchConverter.OVERFLOW_MAPPER);

    public OverflowStackComponent(String serialName, Enum defaultValue, Transformer4 transformer) {
        super(serialName, defaultValue, transformer);
    }
}
