/*
 * Two-step state machine that runs a two-argument function as a suspending call. Label 0 checks
 * the incoming result, then calls provider.combine with the stored continuation and itself. Label
 * 1 checks the resumed result and returns it, and any later resume fails with an illegal-state
 * error.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public int label;
    public final ObjectPairFunction provider;
    public final Continuation continuation;

    public SuspendResumeContinuation2(Continuation completion, Continuation continuation, ObjectPairFunction provider) {
        super(completion);
        this.provider = provider;
        this.continuation = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.label) {
        case 0:
            // The label moves forward before the call, so a resume after suspension lands in case
            // 1.
            this.label = 1;
            FieldOps.throwOnFailure(result);
            ObjectPairFunction function = this.provider;
            // Checks that the provider is a two-argument function before it is called.
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
            return function.combine(this.continuation, this);
        case 1:
            this.label = 2;
            FieldOps.throwOnFailure(result);
            // After label 2 is set, any further resume falls to the default branch.
            return result;
        default:
            ModeSwitcher.failIllegalState("This coroutine had already completed");
            return null;
        }
    }
}
