package unnamed;

/** Builders of rounded-corner shapes. */
public final class PercentSpecExtKt {
    private PercentSpecExtKt() {
    }

    /** A shape whose four corners all have the given radius in dp. */
    public static PercentSpec dp(float size) {
        final DimenValue corner = new DimenValue(size);
        return new PercentSpec(corner, corner, corner, corner);
    }
}
