package unnamed;

/** A composition local value provided as a constant. */
public final class ConstantState implements ResolvedState {
    public final Object value;

    public ConstantState(Object value) {
        this.value = value;
    }
}
