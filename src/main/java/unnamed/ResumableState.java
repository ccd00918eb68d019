/*
 * Coroutine continuation that keeps the suspended locals and progress of SuspendWorker.process
 * between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public boolean flag;
    public Object item;
    public Object target;
    public RefHolder firstRef;
    public ValueCursor cursor;
    public RefHolder secondRef;
    public StateBuffer buffer;

    public Object result;
    public int label;
    public final SuspendWorker owner;

    public ResumableState(SuspendWorker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // invokeSuspend stores the resumed result and sets the sign bit of label before calling
        // back into process with this same state object.
        this.label |= Integer.MIN_VALUE;
        return owner.process(false, null, this);
    }
}
