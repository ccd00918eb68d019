/*
 * Coroutine continuation that stores the resumed result, flags the top bit of label, then
 * re-enters owner.run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBlock owner;

    public ResultContinuation2(SuspendBlock owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and leaves the lower bits of label unchanged.
        label |= 1 << 31;
        return owner.run(this);
    }
}
