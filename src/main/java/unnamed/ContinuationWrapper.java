/*
 * Keeps the state of a suspended FontWeightRegistry.load call. Resuming stores the outcome, sets
 * the top bit of labelBits and calls load again with this continuation so it can continue where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public OwnerScope owner;
    public SessionState sessionState;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.labelBits |= 0x80000000;
        return FontWeightRegistry.load(null, null, this);
    }

    public ContinuationWrapper(Continuation completion) {
        super(completion);
    }
}
