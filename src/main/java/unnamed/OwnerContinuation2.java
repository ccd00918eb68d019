/*
 * Continuation state for a suspending SuspendTask.execute call: invokeSuspend stores the resumed
 * result, sets the sign bit of label and re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendTask owner;
  public ValueMapper collector;

  public OwnerContinuation2(SuspendTask owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(this);
  }
}
