/*
 * A coroutine continuation for owner.resume. When resumed, invokeSuspend stores the incoming
 * result, sets the sign bit of resultState and calls owner.resume with 0L, null and this object,
 * returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ResultOwner owner;

    public long savedLong;
    public Object result;

    public int resultState;

    public ResultContinuation(ResultOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        Object outcome = owner.resume(0L, null, this);
        return outcome;
    }
}
