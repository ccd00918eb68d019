/*
 * Holds the suspended state of a coroutine running upstream's b method, so that b can pick up
 * where it stopped when this continuation is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public w72 collector;
    public Object result;
    public final w72 upstream;
    public long startTime;
    public Throwable failure;
    public SuspendAction2 slot;
    public int label;

    public FlowCollectContinuation(w72 owner, Continuation completion) {
        super(completion);
        this.upstream = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the label as a resumption for b's state machine, and b is then called
        // again with this object so it continues.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.b(null, this);
    }
}
