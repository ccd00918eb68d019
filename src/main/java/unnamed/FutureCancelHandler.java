/*
 * A job node that runs when a job is cancelled. It tries up to twice to hand the token to a
 * cancellable found through cancelHandle, using owner.tryUpdate. Between the attempts it reports
 * ErrorEvent(2). If both attempts fail, it computes a result for the listener and finishes the
 * owner with it.
 */
package unnamed;

public final class FutureCancelHandler extends JobNodeBase {

   public final AsyncOwner owner;
   public final ListenerHolder listener;
   public final ContinuationCancellable cancelHandle;
   public final Object token;

   public FutureCancelHandler(AsyncOwner owner, ListenerHolder listener, ContinuationCancellable cancelHandle, Object token) {
      this.owner = owner;
      this.listener = listener;
      this.cancelHandle = cancelHandle;
      this.token = token;
   }

   @Override
   public final boolean isCancelling() {
      // Always false.
      return false;
   }

   @Override
   public final void onCancelled(Throwable exception) {
      ContinuationCancellable cancellable = this.cancelHandle;
      ContinuationCancellable completable = AsyncOwner.findCancellable(cancellable);
      AsyncOwner owner = this.owner;
      ListenerHolder listener = this.listener;
      Object token = this.token;
      if (completable != null && owner.tryUpdate(listener, completable, token)) {
         return;
      }

      // The report happens only after the first attempt finds no cancellable or the update is
      // refused.
      listener.reporter.report(new ErrorEvent(2), 2);
      // The lookup is repeated here because the first one may have found nothing.
      completable = AsyncOwner.findCancellable(cancellable);
      if (completable != null && owner.tryUpdate(listener, completable, token)) {
         return;
      }

      // Fallback when both attempts fail: the owner is finished with a computed value instead.
      Object value = owner.computeResult(listener, token);
      owner.finish(value);
   }
}
