package unnamed;

/** Interaction defaults of leanback (TV) devices, driven by focus rather than touch. */
public final class LeanbackDefaults {
    public static final LeanbackDefaults DEFAULT = new LeanbackDefaults();

    private LeanbackDefaults() {
    }
}
