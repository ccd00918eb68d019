/*
 * Resumes a suspended call by storing the incoming value, setting the sign bit of labelBits and
 * handing itself back to the host's continueWith.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SuspendHost host;

    public InvokeSuspendContinuation(SuspendHost host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return host.continueWith(this);
    }
}
