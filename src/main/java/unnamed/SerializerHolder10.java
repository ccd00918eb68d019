/*
 * Singleton exposing a serializer built lazily on first use. PUBLICATION mode lets racing threads
 * each build one, but only the first result is kept.
 */
package unnamed;

public final class SerializerHolder10 implements AppConstants {
    public static final SerializerHolder10 INSTANCE = new SerializerHolder10();
    public static final ValueProvider9 serializerLazy = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.NAVIGATE_BACK_SERIALIZER);

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
