/*
 * Singleton Shape whose TypeSerializer comes from a provider built once with the PUBLICATION
 * thread-safety mode; each serializer() call reads the provider's value and casts it.
 */
package unnamed;

public final class ConcaveSerializer implements Shape {
    public static final ConcaveSerializer INSTANCE = new ConcaveSerializer();

    public static final ValueProvider9 serializerLazy =
            DateTimeFormatUtils.createStrategy(
                    LazyThreadSafetyMode.PUBLICATION, SerializerTypeIndex.SERIALIZER_23
            );

    public final TypeSerializer serializer() {
        return (TypeSerializer) serializerLazy.getValue();
    }
}
