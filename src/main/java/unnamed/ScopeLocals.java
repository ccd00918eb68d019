package unnamed;

/** Reads composition locals. */
public final class ScopeLocals {

    private ScopeLocals() {
    }

    /** The value the key has where scope runs. */
    public static Object currentValue(CompositionScope scope, Object key) {
        return scope.consume(key);
    }
}
