package unnamed;

import java.util.List;

public final class ContextElement2 implements ItemProvider, KeyedItem {
    /**
     * Every instance shares this one key, and the AttrUtils lookups, removal and plus all compare
     * against it.
     */
    public static final PluginFactory key = new PluginFactory(14);
    public final TimestampedEntity delegate;

    public ContextElement2(TimestampedEntity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final KeyedItem minusKey(ContextKey key) {
        return AttrUtils.minusContextKey(this, key);
    }

        @Override
        public final Object fold(ObjectPairFunction operation, Object initial) {
            // The operation is applied once, with this element as the only item.
            return operation.combine(initial, this);
        }

    @Override
    public final ContextElement get(ContextKey key) {
        return AttrUtils.getContextElement(this, key);
    }

        @Override
        public final List getItems(Integer num) {
            return delegate.listItems();
        }

    @Override
    public final boolean isEnabled() {
        return delegate.enabled;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ContextElement plus(ContextElement other) {
        return AttrUtils.plusContext(this, other);
    }

}
