/*
 * Continuation frame for a suspend method of the owner. It stores the resumed value, sets the sign
 * bit of label and re-enters owner.resume with itself, so that the method continues from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public SuspendAction2 callerFrame;
    
    public ResumeContinuation4(SuspendOwner owner, Continuation context) {
        super(context);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the re-entered method that it is resuming this frame rather than
        // starting a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
