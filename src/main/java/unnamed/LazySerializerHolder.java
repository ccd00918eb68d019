package unnamed;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        // The cast throws ClassCastException if the cached value is not a KSerializer.
        return (KSerializer) SerializableType.cachedSerializer().getValue();
    }
}
