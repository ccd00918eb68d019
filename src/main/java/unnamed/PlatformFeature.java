package unnamed;

/** The platform features available from an API level on. */
public final class PlatformFeature {
    public static final PlatformFeature DEFAULT = new PlatformFeature(0);
    public static final PlatformFeature V34 = new PlatformFeature(34);

    public final int apiLevel;

    public PlatformFeature(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
