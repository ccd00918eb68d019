package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation (kotlinx.coroutines' own), under the short names its bundled callers
 * use: w() sets up cancellation, u() gets the result or suspends, i(v) resumes with v.
 */
public final class CancellableContinuationAdapter extends CancellableContinuationImpl<Object> {
    public CancellableContinuationAdapter(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void w() {
        initCancellability();
    }

    public Object u() {
        return getResult();
    }

    public void i(Object value) {
        resumeWith(value);
    }
}
