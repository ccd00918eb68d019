package unnamed;

public final class ConfigSerializerHolder {
    /**
     * Always returns the single StickyFooterSerializer.INSTANCE.
     */
    public final ValueSerializer serializer() {
        return StickyFooterSerializer.INSTANCE;
    }
}
