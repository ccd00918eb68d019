package unnamed;

// SKELETON
public interface TypeProvider {
}
