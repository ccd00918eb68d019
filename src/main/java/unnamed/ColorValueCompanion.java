package unnamed;

/** The companion object of ColorValue. */
public final class ColorValueCompanion {
    public final KSerializer serializer() {
        return ColorValueSerializer.INSTANCE;
    }
}
