package unnamed;

/** Has a lifecycle that back callbacks follow. */
public interface LifecycleHost {
    LifecycleTracker getLifecycle();
}
