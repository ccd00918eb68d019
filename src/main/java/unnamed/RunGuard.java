/*
 * Pairs an atomic pending reference, which starts out null, with a RunLock. The execute method
 * wraps the given block and guard in a SuspendBlock, which runs scoped under the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class RunGuard {
    public final AtomicReference pending;
    public final RunLock lock;

    public RunGuard() {
        this.pending = new AtomicReference(null);
        this.lock = new RunLock();
    }

    public static Object execute(RunGuard guard, Transformer4 block, Continuation coroutineParent) {
        // Throws NullPointerException right away if no guard is given.
        guard.getClass();
        return CursorUtil.runScoped(new SuspendBlock(guard, block, null, 3), coroutineParent);
    }
}
