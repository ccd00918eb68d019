/*
 * Callback-style contract: fetchValue produces a value for an item and takes a continuation for
 * suspending, and createFlow supplies the action that builds the flow.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract interface FlowProvider {

    public abstract Object fetchValue(

            final ObjectPairFunction item,
            final ContinuationImpl c);

    public abstract SuspendAction createFlow();
}
