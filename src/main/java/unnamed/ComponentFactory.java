/*
 * SuspendAction that can create another from a coroutine context, an int and a BufferOverflow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

public interface ComponentFactory extends SuspendAction {
    SuspendAction create(CoroutineContext contextElement, int i, BufferOverflow overflow);
}
