/*
 * Acts as a single-element coroutine context that also exposes the item list and enabled flag of a
 * wrapped TimestampedEntity. Lookup, removal and plus go through the standard element defaults,
 * which match against the shared key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContextElement2 implements ItemProvider, KeyedItem {
    /**
     * Every instance shares this one key, and the single-element lookups, removal and plus all compare
     * against it.
     */
    public static final PluginFactory key = new PluginFactory(14);
    public final TimestampedEntity delegate;

    public ContextElement2(TimestampedEntity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

        /**
         * A single element folds by calling operation once, with initial and this element.
         */
        @Override
        public final Object fold(Object initial, Function2 operation) {
            return operation.invoke(initial, this);
        }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

        /**
         * num is ignored, and every call returns the delegate's listItems result.
         */
        @Override
        public final List getItems(Integer num) {
            return delegate.listItems();
        }

    @Override
    public final boolean isEnabled() {
        // The delegate's field is read on each call, so later changes to it show through.
        return delegate.enabled;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }

}
