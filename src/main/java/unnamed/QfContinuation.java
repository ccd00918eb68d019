/*
 * Resumes a suspended SyncManager.handleSyncStatus call: invokeSuspend stores the delivered
 * result, sets the high bit of resultState, then re-enters handleSyncStatus with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QfContinuation extends ContinuationImpl {

    public final SyncManager owner;
    public Object result;
    public int resultState;
    public SyncManager nextCompletion;

    public QfContinuation(final SyncManager owner, final ContinuationImpl contBase) {
        super(contBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object invokeSuspend) {
        this.result = invokeSuspend;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.handleSyncStatus(this);
    }
}
