package unnamed;

// SKEL
public interface FontsConfig {
}
