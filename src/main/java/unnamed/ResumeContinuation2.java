/*
 * Holds the resume state of one suspended call into SuspendingOwner.continueWith. The saved fields
 * keep values across a suspension, and invokeSuspend feeds the outcome back into continueWith with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public final SuspendingOwner owner;
   public Object result;
   public int suspendState;
   public SavedCursor savedCursor;
   public StaticProvidable savedLocal;
   public long savedLong;

   public ResumeContinuation2(SuspendingOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // This sets the sign bit of suspendState while keeping its lower bits, and then re-enters
      // continueWith with 0L, null and this continuation.
      this.suspendState |= Integer.MIN_VALUE;
      return this.owner.continueWith(0L, null, this);
   }
}
