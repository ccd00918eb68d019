package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public CoroutineContext.Key stage;
    public RequestPayload request;
    public SuspendOwner state;
    public SuspendAction2 job;

    public Object result;
    public final SuspendOwner owner;
    public int label;

    public SuspendContinuation5(SuspendOwner suspendOwner2, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner2;
    }

    /**
     * Sets the sign bit of label to mark a resumed call, then re-enters continueWith with this
     * continuation. It returns whatever continueWith returns.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        SuspendOwner parent = owner;
        return SuspendOwner.continueWith(parent, null, this);
    }
}
