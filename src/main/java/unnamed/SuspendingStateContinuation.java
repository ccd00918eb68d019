/*
 * Suspend state for the owner's process call. On resume it saves the result, flags label and calls
 * process(false, this) again. parent, step and initialized keep values across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ContinuationOwner owner;
  public boolean initialized;
  public ContinuationOwner parent;
  public ContinuationStep step;

  public SuspendingStateContinuation(ContinuationOwner owner, Continuation coroutineParent) {
    super(coroutineParent);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label tells process that this continuation is resuming and should be reused.
    this.label |= Integer.MIN_VALUE;
    return this.owner.process(false, this);
  }
}
