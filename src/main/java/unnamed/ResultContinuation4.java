/*
 * Resumes a suspended SuspendResolver.resolve call. It stores the resumed result, sets the top bit
 * of labelState and calls resolve again with itself. A result that did not suspend is wrapped in
 * SuccessWrapper.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public final SuspendResolver owner;

    public Object result;

    public int labelState;

    public ResultContinuation4(SuspendResolver resolver, ContinuationImpl parent) {
        super(parent);
        this.owner = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, which leaves the lower bits of
        // labelState unchanged.
        this.labelState |= Integer.MIN_VALUE;
        Object resolved = SuspendResolver.resolve(this.owner, this);
        if (resolved == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolved;
        }
        // The suspension marker is passed through unwrapped, and only finished values are wrapped.
        return new SuccessWrapper(resolved);
    }
}
