package unnamed;

/**
 * A mutable state holding one value; policy decides whether a new value counts as a change (an
 * equivalent value is not stored again).
 */
public final class MutableValueState {
    public final Matcher2 policy;
    private Object value;

    public MutableValueState(Object value, Matcher2 policy) {
        this.value = value;
        this.policy = policy;
    }

    public final Object getValue() {
        return value;
    }

    /** Stores the new value unless the policy finds it equivalent to the current one. */
    public final void setValue(Object newValue) {
        if (!policy.matches(value, newValue)) {
            value = newValue;
        }
    }
}
