/*
 * Continuation for a suspend call on SuspendOwner. When resumed, it stores the delivered result,
 * marks flags, and calls owner.run again with itself, so the call continues from the state kept in
 * these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public final SuspendOwner owner;
    public DelegateState delegateState;
    public Object result;
    public int flags;

    public ContinuationWrapper4(SuspendOwner owner, Continuation context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the continuation as resumed before re-entering the suspend call
        this.flags |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
