package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A context element with a fixed key. Lookup, removal and combining are those of a single
 * element (AbstractCoroutineContextElement).
 */
public abstract class AbstractContextElement extends AbstractCoroutineContextElement implements KeyedItem {
    public final CoroutineContext.Key key;

	@Override
	public final CoroutineContext.Key getKey() {
        return this.key;
    }

    public AbstractContextElement(CoroutineContext.Key key) {
        super(key);
        this.key = key;
    }
}
