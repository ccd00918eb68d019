package unnamed;

/** Has a lifecycle (its host's). */
public interface ComponentProvider {
    LifecycleTracker getLifecycle();

    /** The same lifecycle, for hosting observers. */
    default LifecycleTracker getLifecycleHost() {
        return getLifecycle();
    }
}
