/*
 * Suspendable action that receives a FlowValueCollector and is resumed through the given
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object invoke(FlowValueCollector collector, Continuation continuation);
}
