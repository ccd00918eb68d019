/*
 * Holds the suspended state of SuspendTarget.execute and resumes it. invokeSuspend stores the
 * resumed value, sets the top bit of flags, and calls execute again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public ScopeHandle scope;
    public int index;
    public int flags;
    public Object result;
    public final SuspendTarget owner;
    public int count;
    public Object arg;

    public SuspendContinuation12(SuspendTarget owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.flags |= 0x80000000;
        return owner.execute(null, null, this);
    }
}
