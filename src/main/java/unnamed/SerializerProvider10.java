package unnamed;

public final class SerializerProvider10 {

    /**
     * Returns the serializer of the shared SerializerHolder10 object.
     */
    public final KSerializer serializer() {
        return SerializerHolder10.INSTANCE.serializer();
    }

}
