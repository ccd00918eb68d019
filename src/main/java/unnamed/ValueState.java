package unnamed;

/** A composition local value provided through a mutable state, so readers follow its changes. */
public final class ValueState implements ResolvedState {
    public final mk4 state;

    public ValueState(mk4 state) {
        this.state = state;
    }

    public final Object getValue() {
        return this.state.getValue();
    }
}
