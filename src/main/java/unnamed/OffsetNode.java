package unnamed;

/** A node that offsets its content by a state value. */
public final class OffsetNode {
    public MutableValue offsetState;
}
