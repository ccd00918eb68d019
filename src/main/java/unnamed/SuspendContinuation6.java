/*
 * Continuation state for a suspending call: on resume it stores the result, sets the top bit of
 * state and re-enters suspendCall with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
 public Throwable failure;
 public int state;
 public Object result;

 public SuspendContinuation6(Continuation cont) {
	 super(cont);
 }

 @Override
 public final Object invokeSuspend(Object v) {
        this.result = v;
        // The top bit marks this continuation as resumed, so suspendCall can tell a re-entry apart
        // from a first call.
        this.state |= Integer.MIN_VALUE;
        return ColorStateListUtils.suspendCall(null, null, null, this);
 }

}
