package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation that a suspending call parks on until a callback resumes it. It is
 * also the bundled code's CancellableContinuation, so its callbacks can resume it directly.
 */
public final class ResumableTask extends CancellableContinuationImpl implements CancellableContinuation {

    public ResumableTask(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** Makes the continuation follow the cancellation of its parent job. */
    public final void prepare() {
        initCancellability();
    }

    /** The result if already resumed, else the suspend marker. */
    public final Object awaitResult() {
        return getResult();
    }

    @Override
    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    public final void resume(Object value) {
        resumeWith(value);
    }

    @Override
    public final void resumeEmpty(Object value) {
        resumeWith(value);
    }
}
