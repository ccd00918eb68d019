package unnamed;

import kotlin.coroutines.Continuation;

public final class NonNullFunction extends ContinuationStep {
    /**
     * Throws the failure if obj holds one; otherwise returns obj unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        ResultChecks.rethrowIfFailure(obj);
        return obj;
    }

    public NonNullFunction(Continuation parent) {
        super(parent);
    }
}
