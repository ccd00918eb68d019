/*
 * Shared-flow slot that one holder can claim at a time: allocating stores a marker in pending, and
 * freeing clears it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGate extends AbstractSharedFlowSlot<MutableStateFlowImpl> {
    public final AtomicReference pending = new AtomicReference<>(null);

    @Override
    public final boolean allocateLocked(MutableStateFlowImpl token) {
        AtomicReference pending = this.pending;
        // A non-null pending means the slot is already taken, so the allocation is refused.
        if (pending.get() != null) {
            return false;
        }
        pending.set(PurchaseStates.noneState);
        return true;
    }

    @Override
    public final Continuation[] freeLocked(MutableStateFlowImpl token) {
        this.pending.set(null);
        // Freeing never leaves continuations to resume, so the shared empty array is returned.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
