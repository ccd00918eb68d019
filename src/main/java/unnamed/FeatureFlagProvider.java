package unnamed;

/** Module key of the sound and feedback settings of the Settings screen. */
public interface FeatureFlagProvider {
}
