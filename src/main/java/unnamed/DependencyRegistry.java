package unnamed;

// SKELETON
public class DependencyRegistry {
}
