package unnamed;

/** The companion object of WebBillingPurchaseOption. */
public final class WebBillingPurchaseOptionCompanion {
    public final KSerializer serializer() {
        return WebBillingPurchaseOptionSerializer.INSTANCE;
    }
}
