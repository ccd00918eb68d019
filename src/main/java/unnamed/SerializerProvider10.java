package unnamed;

public final class SerializerProvider10 {

    /**
     * Always returns the shared SerializerHolder10 instance and never creates a new one.
     */
    public final KSerializer serializer() {
        return SerializerHolder10.INSTANCE;
    }

}
