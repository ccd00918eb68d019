/*
 * Declares one shared FitModeComponent, FIT, passing a fully qualified type name, ScaleMode.FIT
 * and SwitchConverter.CONVERTER_25 to EnumFallbackSerializer.
 */
package unnamed;

public final class FitModeComponent extends EnumFallbackSerializer {
    public FitModeComponent(String s, Enum scaleMode, Transformer4 transformer4) {
        super(s, scaleMode, transformer4);
    }

    public static final FitModeComponent FIT = new FitModeComponent("com.revenuecat.purchases.paywalls.components.properties.FitMode", ScaleMode.FIT, SwitchConverter.CONVERTER_25);
}
