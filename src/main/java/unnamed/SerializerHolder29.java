package unnamed;

public final class SerializerHolder29 {

    /**
     * Every call returns the same shared TypeSerializer instance.
     */
    public final KSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
