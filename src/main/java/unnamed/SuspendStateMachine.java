package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The owner of a suspending syncSlot call; SuspendContinuation calls it again on resumption. */
public interface SuspendStateMachine {
    Object syncSlot(int slot, ContinuationImpl continuation);
}
