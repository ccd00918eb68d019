package unnamed;

/**
 * A context element with a fixed key. Lookup, removal and combining are delegated to AttrUtils
 * helpers.
 */
public abstract class AbstractContextElement implements KeyedItem {
    public final ContextKey key;

    @Override
    public KeyedItem A(ContextKey key) {
        return AttrUtils.n(this, key);
    }

	@Override
	public final Object G(ObjectPairFunction operation, Object initial) {
        // A single element folds by applying the operation once, to initial and this.
        return operation.combine(initial, this);
    }

	@Override
	public ContextElement K(ContextKey key) {
        return AttrUtils.A(this, key);
    }

	@Override
	public final ContextKey getKey() {
        return this.key;
    }

	@Override
	public final ContextElement v(ContextElement context) {
        return AttrUtils.D(this, context);
    }

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }
	
}
