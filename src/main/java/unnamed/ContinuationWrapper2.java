package unnamed;

public final class ContinuationWrapper2 implements CoroutineParent, CallerFrame {
    public final CoroutineParent delegate;
    public final ContextElement context;

    public ContinuationWrapper2(CoroutineParent coroutineParent, ContextElement context) {
        this.delegate = coroutineParent;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        CoroutineParent delegate = this.delegate;
        if (delegate instanceof CallerFrame)
            return (CallerFrame) delegate;
        return null;
    }

    @Override
    public final ContextElement getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
