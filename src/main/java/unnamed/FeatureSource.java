package unnamed;

/** Where the platform features of a feature set are read from. */
public interface FeatureSource {
}
