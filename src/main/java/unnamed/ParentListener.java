package unnamed;

/**
 * Told when a child fragment is attached to and detached from its parent.
 */
public interface ParentListener {
    void notifyAttached();

    void notifyDetached();
}
