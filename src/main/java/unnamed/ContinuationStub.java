/*
 * Provides two fixed Continuation objects, selected by kind. Kind 0 stands for a continuation that
 * has already finished: both getContext and resumeWith throw IllegalStateException. Any other kind
 * reports the empty coroutine context and silently drops every resumed result.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationStub implements Continuation {
   public static final ContinuationStub ALREADY_COMPLETE = new ContinuationStub(0);
   public static final ContinuationStub EMPTY_CONTEXT = new ContinuationStub(1);
   public final int kind;

   public ContinuationStub(int kind) {
      this.kind = kind;
   }

   private final void consume(Object value) {
   }

   @Override
   public final CoroutineContext getContext() {
      int kind = this.kind;
      if (kind != 0) {
         return EmptyCoroutineContext.INSTANCE;
      } else {
         throw new IllegalStateException("This continuation is already complete");
      }
   }

   @Override
   public final void resumeWith(Object result) {
      int kind = this.kind;
      if (kind != 0) {
         return;
      } else {
         throw new IllegalStateException("This continuation is already complete");
      }
   }

   @Override
   public String toString() {
      // Only kind 0 gets the fixed message; other kinds fall back to Object's default identity
      // text.
      switch(this.kind) {
         case 0:
            return "This continuation is already complete";
         default:
            return super.toString();
      }
   }
}
