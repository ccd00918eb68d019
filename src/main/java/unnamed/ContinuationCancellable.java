package unnamed;

public final class ContinuationCancellable extends CompletionHandlerNode implements ChildCancellationHandle {
    public final ParentCancellationListener continuation;

    public ContinuationCancellable(ParentCancellationListener continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean cancelWith(Throwable th) {
        // Cancellation of this child is forwarded to the owning job node.
        return getJobNode().onChildCancelled(th);
    }

    /**
     * This always returns true, whatever the state of the node.
     */
    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // The listener receives the job node, not the throwable.
        this.continuation.onParentCancelled(getJobNode());
    }
}
