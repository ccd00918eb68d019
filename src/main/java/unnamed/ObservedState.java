package unnamed;

/** The latest value of an observed flow, as a composition reads it. */
public final class ObservedState {
    public Object value;

    public ObservedState(Object value) {
        this.value = value;
    }
}
