/*
 * Generated serializer that exposes the wrapped serializer as its only child and an empty
 * type-parameter list. serialize, deserialize and getDescriptor each throw IllegalStateException,
 * so it can describe a structure but cannot encode or decode one.
 */
package unnamed;

public final class PlaceholderSerializer implements GeneratedSerializer {

    public final KSerializer descriptor;

    public PlaceholderSerializer(KSerializer serializer) {
        this.descriptor = serializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{this.descriptor};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
