/*
 * Future that, when run, completes itself from the future held in delegate, and clears that field
 * once done.
 */
package unnamed;

public final class DelegatingFuture extends BaseDrawableState.FutureBase implements Runnable {
   public ExecutingFuture delegate;

   @Override
   public final void afterDone() {
      this.delegate = null;
   }

   @Override
   public final void run() {
      ExecutingFuture future = this.delegate;
      // Once afterDone has cleared delegate, a later run does nothing.
      if (future != null) {
         this.setFuture(future);
      }
   }

   @Override
   public final String pendingToString() {
      ExecutingFuture future = this.delegate;
      if (future != null) {
         return "delegate=[" + future + "]";
      }

      return null;
   }
}
