package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResult extends ContinuationImpl {
   public final ContinuationFunction function;
   public Object result;
   public int state;

   public ContinuationResult(ContinuationFunction function, Continuation parent) {
      super(parent);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the result and sets the top bit of state, keeping the lower bits, before passing
      // this object back into the function.
      this.state |= Integer.MIN_VALUE;
      return this.function.invoke(null, this);
   }
}
