package unnamed;

/** Options applied when a platform feature set is read. */
public interface FeatureOptions {
}
