/*
 * Holds the suspended state of SuspendingSource.load(false, ...) and re-enters that method when
 * resumed, so load can read its saved label and fields and continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingSource owner;
    public CoroutineHandle pending;
    public boolean unavailable;

    public SuspendContinuation3(SuspendingSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored for load to read after re-entry.
        this.result = obj;
        // marks the state machine as resumed
        this.label |= 0x80000000;
        return this.owner.load(false, this);
    }
}
