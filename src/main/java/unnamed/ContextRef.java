package unnamed;

/** Holds a context (set once known). */
public final class ContextRef {
    public Object value;
}
