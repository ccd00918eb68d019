package unnamed;

/** A composition local value provided through a mutable state, so readers follow its changes. */
public final class ValueState implements ResolvedState {
    public final MutableValueState state;

    public ValueState(MutableValueState state) {
        this.state = state;
    }

    public final Object getValue() {
        return this.state.getValue();
    }
}
