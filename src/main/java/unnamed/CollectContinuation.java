/*
 * Holds the suspended state of SuspendCollector.collect between resumptions: spilled locals in L$0
 * to L$2, the resume value in result, and the step reached in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public SuspendCollector L$0;
    public String L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final SuspendCollector this$0;

    public CollectContinuation(SuspendCollector suspendCollector, Continuation coroutineParent) {
        super(coroutineParent);
        this.this$0 = suspendCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption; collect is re-entered with null
        // arguments because its state is read back from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, null, this);
    }
}
