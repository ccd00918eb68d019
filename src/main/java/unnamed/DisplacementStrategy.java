/*
 * Holds one shared enum serializer for the paywall transition's displacement strategy, built with
 * MatchMode.GREEDY and SwitchConverter.CONVERTER_18.
 */
package unnamed;

public final class DisplacementStrategy extends EnumFallbackSerializer {
    public static final DisplacementStrategy DISPLACEMENT_STRATEGY = new DisplacementStrategy("com.revenuecat.purchases.paywalls.components.PaywallTransition.DisplacementStrategy", MatchMode.GREEDY, SwitchConverter.CONVERTER_18);

    public DisplacementStrategy(String str, Enum defaultValue, Transformer4 callback7) {
        super(str, defaultValue, callback7);
    }
}
