/*
 * Singleton that hands out a serializer created through DateTimeFormatUtils.createStrategy and
 * kept in serializerLazy; serializer() casts the provided value to KSerializer.
 */
package unnamed;

public final class SerializerHolder20 implements SerializableType {
    public static final ValueProvider9 serializerLazy = DateTimeFormatUtils.createStrategy(wk3.PUBLICATION, SerializerFactories.OBJECT_SERIALIZER);
    public static final SerializerHolder20 INSTANCE = new SerializerHolder20();

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
