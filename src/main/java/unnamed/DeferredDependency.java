package unnamed;

// SKELETON
public class DeferredDependency {
}
