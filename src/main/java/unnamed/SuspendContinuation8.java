/*
 * Holds the resume state of a call to StateRepository.refresh. On resume it stores the value, sets
 * the sign bit of label and calls refresh again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
   public Object result;
   public int label;
   public final StateRepository owner;
   public FirstStep firstStep;
   public SecondStep secondStep;

   public SuspendContinuation8(StateRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.result = resumeValue;
      // Sets the sign bit while keeping the lower bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refresh(null, this);
   }
}
