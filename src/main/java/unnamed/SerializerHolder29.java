package unnamed;

public final class SerializerHolder29 {

    /**
     * Every call returns the same shared TypeSerializer instance.
     */
    public final hc3 serializer() {
        return TypeSerializer.INSTANCE;
    }
}
