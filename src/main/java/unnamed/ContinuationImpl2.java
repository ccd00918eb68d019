/*
 * Resumable frame for a suspending emit on the outer collector: on resume it saves the result and
 * calls outer.emit again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationImpl2 extends ContinuationImpl {
    public final FlowCollector outer;
    public Object lastValue;
    public FlowCollector collector;
    public int stateBits;
    public boolean started;

    public ContinuationImpl2(FlowCollector flowSource, ContinuationImpl completion) {
        super(completion);
        this.outer = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.lastValue = object;
        // MIN_VALUE sets only the top bit and leaves the lower bits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
