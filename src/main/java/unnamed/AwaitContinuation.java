/*
 * A continuation that awaits another job and reports why it was cancelled. The cause is taken, in
 * order, from the awaited job's finishing root cause, from a cause stored in its state, and
 * finally from the parent job's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation
        extends ResumableContinuation {

    public final CoroutineJob deferred;

    public AwaitContinuation(
            final DelegateContinuation delegate,
            final CoroutineJob deferred)  {

        super(1,  delegate);
        this.deferred = deferred;
    }

    @Override
    public final String name() {

        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCancelCause(CoroutineJob parent) {

        final Object state = deferred.getState();

        if (state instanceof FinishingState) {

            final Throwable cause = ((FinishingState) state).getRootCause();

            if (cause != null)
                return cause;
        }

        // This branch is reached only when the job is not finishing or its root cause is null.
        if (state instanceof ResumeBase)
            return ((ResumeBase) state).cause;

        return parent.getCancellationException();
    }
}
