package unnamed;

public final class DefaultSerializer extends SerializerWrapper {
    /**
     * Shared instance that wraps the DefaultConfig serializer.
     */
    public static final DefaultSerializer DEFAULT = new DefaultSerializer(DefaultConfig.Companion.serializer());

    public DefaultSerializer(KSerializer serializer) {
        super(serializer);
    }
}
