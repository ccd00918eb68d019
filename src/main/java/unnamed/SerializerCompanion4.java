package unnamed;

public final class SerializerCompanion4 {

    /**
     * Every call returns the same shared ModelSerializer instance.
     */
    public final hc3 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
