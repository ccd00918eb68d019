package unnamed;

/**
 * A composition local whose value, when no provider sets one, is computed from the scope where it
 * is read (by the factory).
 */
public final class ResultCache extends LocalKey {
    public final Transformer4 factory;

    public ResultCache(Transformer4 factory) {
        super(null);
        this.factory = factory;
    }

    /** The value read where nothing provides one. */
    public Object defaultValue(LocalScope scope) {
        return factory.transform(scope);
    }
}
