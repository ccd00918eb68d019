package unnamed;

/** The companion object of WebBillingProductsResponse. */
public final class ResponseCompanion {
    public final KSerializer serializer() {
        return WebBillingProductsResponseSerializer.INSTANCE;
    }
}
