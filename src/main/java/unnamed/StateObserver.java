package unnamed;

/** Told of each lifecycle event of the owner it observes. */
public interface StateObserver {
    void onStateChanged(StateOwner source, LifecycleEvent event);
}
