/*
 * A coroutine context element that reports the key it is stored under.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedItem extends CoroutineContext.Element {
    CoroutineContext.Key getKey();
}
