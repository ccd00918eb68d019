package unnamed;

public final class UrlMethodComponent extends EnumFallbackSerializer {
    /**
     * Shared instance. UrlMethodType.UNKNOWN is handed to the base class as its default value.
     */
    public static final UrlMethodComponent URL = new UrlMethodComponent("com.revenuecat.purchases.paywalls.components.ButtonComponent.UrlMethod", UrlMethodType.UNKNOWN, EnumMappers.URL_METHOD);

    public UrlMethodComponent(
            final String jsonValue,
            final Enum defaultValue,
            final Callback7 deserialize
    ) {
        super(jsonValue, defaultValue, deserialize);
    }
}
