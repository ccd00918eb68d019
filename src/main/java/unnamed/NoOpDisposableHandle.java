/*
 * Shared handle that does nothing: dispose has no effect, there is no parent job, and
 * childCancelled returns false to report that it did not handle the cancellation.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ParentJob;

public final class NoOpDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NoOpDisposableHandle instance = new NoOpDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
