package unnamed;

// SKELETON
public interface Configurable {
}
