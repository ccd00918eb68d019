/*
 * Wraps a ResumableContinuation together with the JobHolder that owns it, and passes most calls
 * straight through to that continuation. Cancellation status, context, completion and cancel
 * requests all come from the delegate unchanged. Only detachAndSchedule and a successful tryResume
 * also reach the owner, by setting its state to null through JobHolder.stateUpdater.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper3 implements ContinuationInterface, ContinuationMarker {
    public final JobHolder owner;
    public final ResumableContinuation delegate;

    public ContinuationWrapper3(JobHolder owner, ResumableContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void dispatchResume(Segment segment, int index) {
        delegate.invokeOnSegment(segment, index);
    }

    @Override
    public final boolean isCancelled() {
        // This is true only when the delegate's current state is a CancelledState instance.
        return delegate.getState() instanceof CancelledState;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final void complete(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final void detachAndSchedule(Object token, Combiner3 onCancel) {
        // The owner's state is cleared before the resume is scheduled, so the ResumeTask built
        // next is queued against an owner that is already detached.
        JobHolder.stateUpdater.set(this.owner, null);
        ResumeTask task = new ResumeTask(owner, this);
        ResumableContinuation continuation = this.delegate;
        // The delegate's own resume mode is passed back in, so the scheduled resume keeps the mode
        // the continuation was created with.
        int i = continuation.resumeMode;
        continuation.scheduleResume(UnitValue.UNIT, i, new ResumeCallback(1, task));
    }

    @Override
    public final PrivacyLevel tryResume(Object result, Combiner3 onCancel) {
        JobHolder jobHolder = this.owner;
        PrivacyLevel resumeToken = delegate.tryResumeInternal((UnitValue) result, new ResumeCallback(jobHolder, this));
        // A null token means the resume did not take effect, and in that case the owner's state is
        // left untouched.
        if (resumeToken != null) {
            JobHolder.stateUpdater.set(jobHolder, null);
        }
        return resumeToken;
    }

    @Override
    public final boolean tryCancel(Throwable error) {
        return delegate.cancel(error);
    }

    @Override
    public final void completeWith(Object tokenMarker) {
        delegate.completeResume(tokenMarker);
    }
}
