/*
 * Continuation state for FlowOperations.collect. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls collect again with this continuation, which can then read
 * both fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollector extends ContinuationImpl {
    public ValueCollector collector;
    public int label;
    public Object result;

    public SuspendCollector(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowOperations.collect(null, null, this);
    }
}
