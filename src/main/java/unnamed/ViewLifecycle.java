package unnamed;

/** A node of the UI tree that can be reached by walking the modifier chain (a delegatable node). */
public interface ViewLifecycle {
}
