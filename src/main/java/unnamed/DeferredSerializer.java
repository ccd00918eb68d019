package unnamed;

public final class DeferredSerializer
        implements AppConstants {

    public static final DeferredSerializer INSTANCE = new DeferredSerializer();

    /**
     * Created on the first serializer() call and shared after that.
     */
    public static final LazyValue serializerLazy =
            CoreUtils.createLazy(LazyMode.PUBLICATION, SerializerFactories.DEFERRED_SERIALIZER_FACTORY);

    public final SerialCodec serializer() {

        return (SerialCodec) serializerLazy.getValue();
    }
}
