/*
 * Resumption state for ItemBinding2.awaitTime, holding the step label and the result to resume
 * with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
   public int label;
   public final ItemBinding2 owner;
   public Object result;

   public ResumeContinuation7(ItemBinding2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumed call, so awaitTime continues from the saved
      // step with the stored result.
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitTime(0L, this);
   }
}
