/*
 * Coroutine context element that chains nested data-store update scopes through parent, each
 * holding the data instance it updates. updateData walks up that chain and rejects a nested update
 * aimed at the same data instance as any enclosing scope. The lookup, removal and combination
 * operations delegate to the default element behaviour, which relies on the shared key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreContextElement implements KeyedItem {
    /** The key every element of this kind shares. */
    private static final CoroutineContext.Key KEY = new CoroutineContext.Key() {};


    public final DataStoreContextElement parent;
    public final ContinuationOwner data;

    public DataStoreContextElement(
            final DataStoreContextElement dataStoreContext,
            final ContinuationOwner preferences
    ) {
        this.parent = dataStoreContext;
        this.data = preferences;
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        // A single element folds in one step: the operation receives the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    /**
     * Compares by reference, starting at this element and moving to parents. Example: this holds x
     * and its parent holds y; updateData(y) passes here, recurses, and fails at the parent. A
     * chain with no match ends quietly at a null parent.
     */
    public final void updateData(final ContinuationOwner newData) {
        if (data != newData) {
            final DataStoreContextElement dataStoreContext = parent;
            if (null != dataStoreContext) {
                dataStoreContext.updateData(newData);
            }
        } else {
            ModeSwitcher.failIllegalState(
                    "Calling updateData inside updateData on the same DataStore instance is not supported\n" +
                            "since updates made in the parent updateData call will not be visible to the nested\n" +
                            "updateData call. See https://issuetracker.google.com/issues/241760537 for details."
            );
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }
}
