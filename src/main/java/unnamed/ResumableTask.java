package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable continuation that a suspending call parks on until a callback resumes it. */
public final class ResumableTask extends CancellableContinuationImpl {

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
}
