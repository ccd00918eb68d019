/*
 * Keeps a suspended coroutine's saved values for ContinuationOwner.execute. On resume it stores
 * the result in lastResult and calls execute again with false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class SuspendState extends ContinuationImpl {
    public Object first;
    public Object second;
    public Serializable key;
    public FlowSource flow;
    public boolean started;
    public int index;
    public Object lastResult;
    public int labelBits;
    public final ContinuationOwner owner;

    public SuspendState(ContinuationOwner owner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object coroutineResult) {
        this.lastResult = coroutineResult;
        // Integer.MIN_VALUE is the sign bit alone, so OR-ing it in keeps the lower bits of
        // labelBits.
        labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
