package unnamed;

public final class ProfileSerializerProvider {
    /**
     * Always returns the same shared INSTANCE.
     */
    public final hc3 serializer() {
        return SizeConstraintFillSerializer.INSTANCE;
    }
}
