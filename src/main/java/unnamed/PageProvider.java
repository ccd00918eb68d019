package unnamed;

// SKELETON
public interface PageProvider {
}
