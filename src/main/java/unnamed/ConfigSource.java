package unnamed;

// SKELETON
public interface ConfigSource {
}
