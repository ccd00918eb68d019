package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGate extends GateBase {
    public final AtomicReference pending = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(Token token) {
        AtomicReference pending = this.pending;
        if (pending.get() != null) {
            return false;
        }
        pending.set(PurchaseStates.noneState);
        return true;
    }

    @Override
    public final Continuation[] reset(Token token) {
        this.pending.set(null);
        return MemoryTracker.EMPTY_CONTINUATIONS;
    }
}
