/*
 * Kotlin coroutine continuation that keeps the state of a suspended RoomCoroutineHelper.runSuspend
 * call and re-enters that function when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public SuspendTarget L$0;
  public SuspendBlock L$1;
  public boolean Z$0;
  public boolean Z$1;

  public SuspendResumeContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label so that runSuspend can tell this is a resumption of a
    // continuation it already created.
    this.label |= Integer.MIN_VALUE;
    return RoomCoroutineHelper.runSuspend(null, false, false, null, this);
  }
}
