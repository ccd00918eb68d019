package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import kotlinx.coroutines.internal.Symbol;

/**
 * One collector's slot of a MutableStateFlowImpl. state is null while the slot is free, NONE while
 * its collector waits for nothing, PENDING when an update came in that the collector has not seen
 * yet, or the suspended collector's continuation.
 */
public final class StateFlowSlot extends AbstractSharedFlowSlot<MutableStateFlowImpl> {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    public final AtomicReference<Object> state = new AtomicReference<>(null);

    @Override
    public boolean allocateLocked(MutableStateFlowImpl flow) {
        // A slot that is already taken cannot be given to a second collector.
        if (state.get() != null) {
            return false;
        }
        state.set(NONE);
        return true;
    }

    @Override
    public Continuation<kotlin.Unit>[] freeLocked(MutableStateFlowImpl flow) {
        state.set(null);
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
