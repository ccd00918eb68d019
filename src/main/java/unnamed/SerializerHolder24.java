/*
 * A singleton whose serializer() returns a KSerializer from a lazy holder, created once in the
 * static initializer with PUBLICATION mode.
 */
package unnamed;

public final class SerializerHolder24 implements Shape {
    public static final ValueProvider9 lazySerializer;

    public static final SerializerHolder24 INSTANCE = new SerializerHolder24();

    static {
        lazySerializer = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, SerializerTypeIndex.SERIALIZER_24);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
