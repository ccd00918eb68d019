/*
 * Wraps the promo offer config serializer in the base wrapper and exposes one shared default
 * instance.
 */
package unnamed;

public final class DefaultSerializerWrapper extends SerializerWrapperBase {
    public static final DefaultSerializerWrapper DEFAULT_INSTANCE = new DefaultSerializerWrapper(PromoOfferConfig.Companion.serializer());

    public DefaultSerializerWrapper(KSerializer serializer) {
        super(serializer);
    }
}
