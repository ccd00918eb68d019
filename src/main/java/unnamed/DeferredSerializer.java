/*
 * Singleton that hands out one serializer, held in a lazy value created in PUBLICATION mode, so
 * the serializer is built only when first requested.
 */
package unnamed;

public final class DeferredSerializer
        implements AppConstants {

    public static final DeferredSerializer INSTANCE = new DeferredSerializer();

    public static final ValueProvider9 serializerLazy =
            DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.RESTORE_PURCHASES_SERIALIZER);

    public final SerialCodec serializer() {

        return (SerialCodec) serializerLazy.getValue();
    }
}
