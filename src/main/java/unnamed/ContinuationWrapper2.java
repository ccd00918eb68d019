/*
 * Wraps a coroutine continuation so that it resumes under a different CoroutineContext. getContext
 * reports the stored context, while resumeWith passes the result unchanged to the delegate. When
 * frames are walked, it exposes the delegate as its caller frame if the delegate is itself a
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper2 implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWrapper2(Continuation coroutineParent, CoroutineContext context) {
        this.delegate = coroutineParent;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        // Returns null when the delegate is not a frame, which ends the walk here.
        if (delegate instanceof CoroutineStackFrame)
            return (CoroutineStackFrame) delegate;
        return null;
    }

    /** No stack trace element of its own; the caller frame has it. */
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
