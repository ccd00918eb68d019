/*
 * Passes flow creation straight to the wrapped provider; fetchValue wraps the given collector in a
 * FlowContinuation first, so the delegate receives the wrapper rather than the original.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingFlow implements FlowProvider {
    public final FlowProvider delegate;

    public DelegatingFlow(FlowProvider flowProvider) {
        this.delegate = flowProvider;
    }

    @Override
    public final SuspendAction createFlow() {
        return this.delegate.createFlow();
    }

    @Override
    public final Object fetchValue(ObjectPairFunction objectPairFunction, ContinuationImpl continuationBase) {
        return this.delegate.fetchValue(new FlowContinuation(objectPairFunction, null, 29), continuationBase);
    }
}
