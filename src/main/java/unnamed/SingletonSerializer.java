package unnamed;

/**
 * Serializer of a singleton object: it is written as an empty structure named serialName, and
 * reading one gives back the same instance.
 */
public final class SingletonSerializer implements KSerializer {
    public final Object objectInstance;
    private final PluginDescriptor descriptor;

    public SingletonSerializer(Object objectInstance, String serialName) {
        this.objectInstance = objectInstance;
        this.descriptor = new PluginDescriptor(serialName, null, 0) {
            @Override
            public SerialKind getKind() {
                return StructureKinds.OBJECT;
            }
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
    }

    /** The structure must be empty; an element in it fails. */
    @Override
    public Object deserialize(Decoder decoder) {
        final var structure = decoder.beginStructure(this.descriptor);
        final var index = structure.decodeElementIndex(this.descriptor);
        if (index != -1) {
            throw new kotlinx.serialization.SerializationException("Unexpected index " + index);
        }
        structure.endStructure(this.descriptor);
        return this.objectInstance;
    }
}
