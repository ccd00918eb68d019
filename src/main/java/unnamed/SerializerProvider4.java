/*
 * Supplies WebBillingPriceSerializer.INSTANCE as the serializer through a single accessor.
 */
package unnamed;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return WebBillingPriceSerializer.INSTANCE;
    }
}
