package unnamed;

/**
 * Singleton whose serializer() returns the value held by serializerLazy, which is built with
 * Kotlin's PUBLICATION thread-safety mode and cast to KSerializer.
 */
public final class FontConfigSerializer {

    public static final FontConfigSerializer INSTANCE = new FontConfigSerializer();

    public static final ValueProvider9 serializerLazy = DateTimeFormatUtils.createStrategy(
        LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.COMPACT_CONDITION_SERIALIZER
    );

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
