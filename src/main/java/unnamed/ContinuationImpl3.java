package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for SyncManager.runSafely. On resume it stores the result in the frame, sets
 * the label's sign bit and calls runSafely again with this frame, so the state machine continues
 * from the state kept in label.
 */
public final class ContinuationImpl3 extends ContinuationImpl {
    public SyncManager innerMachine;

    public Object result;
    public int label;

    public final SyncManager machine;

    public ContinuationImpl3(SyncManager machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of label intact, so runSafely can read both
        // the flag and the stored state.
        this.label |= Integer.MIN_VALUE;
        return machine.runSafely(null, null, this);
    }
}
