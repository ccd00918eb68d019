package unnamed;

/** A dependency that may become available later; handlers run once it is. */
public interface DeferredDependency {
    void whenAvailable(Object handler);
}
