package unnamed;

/** The lifecycle of a fragment's view or of a back-callback host. */
public class LifecycleTracker extends LifecycleStateRegistry {
    public LifecycleTracker(Object owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }
}
