/*
 * Resumes a suspended ChallengeFlow.execute call: invokeSuspend stores the delivered result, sets
 * the high bit of resultState, then re-enters execute with 0L, null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RfContinuation extends ContinuationImpl {

    public final ChallengeFlow owner;
    public Object result;
    public int resultState;
    public LoggingErrorHandler nextCompletion;

    public RfContinuation(final ChallengeFlow owner, final ContinuationImpl contBase) {
        super(contBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object invokeSuspend) {
        this.result = invokeSuspend;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
