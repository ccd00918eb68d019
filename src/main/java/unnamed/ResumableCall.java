/*
 * Continuation that carries SyncProcessor.process across suspension: its fields hold process's
 * state, and invokeSuspend stores the result, sets the sign bit of flags and calls process again
 * with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumableCall extends ContinuationImpl {

    public int flags;
    public SyncSection frame;
    public List pending;
    public Object result;
    public final SyncProcessor owner;


    public ResumableCall(SyncProcessor owner, ContinuationImpl completion){
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object outcome = this.owner.process(null, null, this);
        return outcome;
    }

}
