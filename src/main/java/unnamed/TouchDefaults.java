package unnamed;

/** Interaction defaults of touch-screen devices. */
public final class TouchDefaults {
    public static final TouchDefaults DEFAULT = new TouchDefaults();

    private TouchDefaults() {
    }
}
