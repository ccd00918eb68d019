package unnamed;

/** An entry of a transition: the view state it moves. */
public final class TargetWrapper {
    public final TargetState target;

    public TargetWrapper(TargetState target) {
        this.target = target;
    }
}
