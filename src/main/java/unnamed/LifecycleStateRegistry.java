/*
 * Stores its owner and a main-thread flag; getOwner exposes the owner only as a StateOwner.
 */
package unnamed;

/** The lifecycle of an owner, moved by the owner. */
public class LifecycleStateRegistry extends ObservableLifecycle {
    public final Object owner;
    public final boolean enforceMainThread;

    public LifecycleStateRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    @Override
    public StateOwner getOwner() {
        // An owner that is not a StateOwner yields null rather than a ClassCastException.
        return this.owner instanceof StateOwner ? (StateOwner) this.owner : null;
    }
}
