/*
 * Serializer built on EnumFallbackSerializer from a descriptor string, a default enum value and a
 * converter. URL is its one shared instance, with LinkTarget.UNKNOWN as the default and
 * SwitchConverter.CONVERTER_25 as the converter.
 */
package unnamed;

public final class UrlMethodComponent extends EnumFallbackSerializer {
    public static final UrlMethodComponent URL = new UrlMethodComponent("com.revenuecat.purchases.paywalls.components.ButtonComponent.UrlMethod", LinkTarget.UNKNOWN, SwitchConverter.CONVERTER_25);

    public UrlMethodComponent(
            final String jsonValue,
            final Enum defaultValue,
            final Transformer4 deserialize
    ) {
        super(jsonValue, defaultValue, deserialize);
    }
}
