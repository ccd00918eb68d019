package unnamed;

/** The state of a scope: the work pending in it. */
public final class ScopeState {
    public Object pending;
}
