package unnamed;

public final class SerializerProvider7 {
    /**
     * Always returns the shared ImagesSerializer instance and never creates a new one.
     */
    public final TypeSerializer serializer() {
        return ImagesSerializer.INSTANCE;
    }
}
