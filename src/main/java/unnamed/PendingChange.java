package unnamed;

/** A change waiting to be applied to a view once a transition ends. */
public final class PendingChange {
    public final Object target;

    public PendingChange(Object target) {
        this.target = target;
    }
}
