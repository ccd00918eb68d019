/*
 * Continuation for a suspending call in owner: on resume it records the result, sets the sign bit
 * of resumeLabel to mark a resumption, and calls owner again with a null first argument and
 * itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final Function2 owner;

    public ResultContinuation5(Function2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
