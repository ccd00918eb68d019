/*
 * A singleton that supplies a KSerializer created lazily by createStrategy. The serializer is
 * built on the first getValue call and reused after that.
 */
package unnamed;

public final class SerializerProvider3 implements AppConstants {

    public static final SerializerProvider3 INSTANCE = new SerializerProvider3();

    public static final ValueProvider9 lazySerializer = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.CLOSE_WORKFLOW_SERIALIZER);

    public final KSerializer serializer() {
        // The first call triggers the lazy creation. Later calls return the stored value.
        return (KSerializer) lazySerializer.getValue();
    }
}
