package unnamed;

// SKEL
public abstract class ViewLifecycle {
}
