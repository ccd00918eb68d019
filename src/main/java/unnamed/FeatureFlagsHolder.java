package unnamed;

/** Holds the FeatureFlags flag group of the measurement service. */
public final class FeatureFlagsHolder extends FlagsHolder {
    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    public static final Flag ENABLED = new Flag("measurement.feature_flags.enabled", false);

    private FeatureFlagsHolder() {
        super(null);
    }
}
