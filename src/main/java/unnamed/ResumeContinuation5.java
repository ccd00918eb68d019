/*
 * Suspension frame for AttrUtils.resumeWith; its fields keep locals across suspension and label
 * records where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public boolean started;
    public SuspendAction2 dataSource;
    public ChannelIteratorImpl response;
    public ReceivingChannel request;
    public int label;
    public Object result;

    public ResumeContinuation5(Continuation coroutineParent) {
        super(coroutineParent);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so resumeWith continues from
        // its saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return AttrUtils.resumeWith(null, null, false, this);
    }
}
