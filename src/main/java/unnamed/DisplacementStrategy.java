package unnamed;

public final class DisplacementStrategy extends PaywallComponent {
    /**
     * Shared instance, keyed by the qualified type name, with GREEDY passed as the default value.
     */
    public static final DisplacementStrategy DISPLACEMENT_STRATEGY = new DisplacementStrategy("com.revenuecat.purchases.paywalls.components.PaywallTransition.DisplacementStrategy", DisplacementStrategyType.GREEDY, SwitchConverter.DISPLACEMENT_VALUES);

    public DisplacementStrategy(String str, Enum defaultValue, Callback7 callback7) {
        super(str, defaultValue, callback7);
    }
}
