/*
 * Collector action that stores each received value in the holder and immediately throws
 * AbortFlowException tagged with this collector, so collection ends after the first value. Both
 * mode branches do the same, and invoke never returns normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class ValueStoringCollector implements SuspendAction2 {
    public final int mode;
    public final ObjectHolder holder;

    public ValueStoringCollector(ObjectHolder valueRef, int i) {
        this.mode = i;
        this.holder = valueRef;
    }

    @Override
    public final Object invoke(Object obj, Continuation coroutineParent) {
        int i = this.mode;
        ObjectHolder valueRef = this.holder;
        switch (i) {
            case 0:
                valueRef.value = obj;
                throw new AbortFlowException(this);
            default:
                valueRef.value = obj;
                throw new AbortFlowException(this);
        }
    }
}
