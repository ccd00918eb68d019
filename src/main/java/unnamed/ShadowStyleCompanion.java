package unnamed;

/** The companion object of ShadowStyle. */
public final class ShadowStyleCompanion {
    public final KSerializer serializer() {
        return ShadowStyleSerializer.INSTANCE;
    }
}
