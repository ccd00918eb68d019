/*
 * A continuation object that holds resume state for ContinuationOwner.collect: the result, a label
 * and pending fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public final ContinuationOwner continuation;
    public Object result;
    public Object pendingValue;
    public int label;
    public ContinuationOwner pendingFlow;
    public Binding pendingCollector;

    public ResumeContinuation6(ContinuationOwner continuationOwner, ContinuationImpl completion) {
        super(completion);
        this.continuation = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves label's lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        // collect is called again with null and this continuation, so it can read the state stored
        // here.
        return this.continuation.collect(null, this);
    }
}
