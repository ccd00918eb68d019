/*
 * Links a child job to the parent job it is attached to. When the parent starts cancelling, invoke
 * hands that parent to the child through parentCancelled. A failure the child reports through
 * childCancelled is passed up to the same parent job.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

public final class ContinuationCancellable extends JobNode implements ChildHandle {
    public final ChildJob continuation;

    public ContinuationCancellable(ChildJob continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final boolean getOnCancelling() {
        // Returning true asks for invoke while the parent is still cancelling, not only once it
        // has finished.
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        this.continuation.parentCancelled(getJob());
    }

    /** The job this node is attached to is the parent of the child it stands for. */
    @Override
    public final Job getParent() {
        return getJob();
    }
}
