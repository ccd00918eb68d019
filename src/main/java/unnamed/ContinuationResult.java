/*
 * Kotlin continuation that stores the value it is resumed with and re-enters the two-argument
 * function, passing null first and itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResult extends ContinuationImpl {
   public final Function2 function;
   public Object result;
   public int state;

   public ContinuationResult(Function2 function, Continuation parent) {
      super(parent);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of state marks this entry as a resumption rather than a first call.
      this.state |= Integer.MIN_VALUE;
      return this.function.invoke(null, this);
   }
}
