package unnamed;

/** A source of the platform's feature flags. */
public interface FeatureFlagSource {
}
