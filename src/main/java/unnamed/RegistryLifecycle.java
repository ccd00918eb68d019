package unnamed;

/** A registry whose life is bound to its owner's. */
public interface RegistryLifecycle {
}
