package unnamed;

/** The value set for a semantics key; DEFAULT is the plain (unset) one. */
public final class SemanticsValue {
    public static final SemanticsValue DEFAULT = new SemanticsValue(null);

    public final Object value;

    public SemanticsValue(Object value) {
        this.value = value;
    }
}
