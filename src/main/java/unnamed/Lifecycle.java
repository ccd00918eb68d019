package unnamed;

// SKEL
public interface Lifecycle {
}
