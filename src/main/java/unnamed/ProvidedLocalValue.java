package unnamed;

/**
 * A value provided for a composition local: the local, the value (explicitly null when
 * isNullable), the policy that decides when a new value counts as changed, and whether it is
 * held in a state (isState) or as a constant.
 */
public final class ProvidedLocalValue {
    public final StateResolver local;
    public final Object value;
    public final boolean isNullable;
    public final Object matcher;
    public final boolean isState;

    public ProvidedLocalValue(StateResolver local, Object value, boolean isNullable, Object matcher, boolean isState) {
        this.local = local;
        this.value = value;
        this.isNullable = isNullable;
        this.matcher = matcher;
        this.isState = isState;
    }

    public final Object getValue() {
        return this.value;
    }
}
