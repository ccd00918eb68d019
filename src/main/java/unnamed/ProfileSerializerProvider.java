package unnamed;

public final class ProfileSerializerProvider {
    /**
     * Always returns the same shared INSTANCE.
     */
    public final KSerializer serializer() {
        return SizeConstraintFillSerializer.INSTANCE;
    }
}
