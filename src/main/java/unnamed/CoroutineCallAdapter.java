/*
 * Turns a call factory's call into the value a service method returns. Kind 0 returns the call
 * itself. Other kinds treat the method as suspending: the call is bound to a cancellable handle
 * built on the caller's continuation, and the method returns whatever that handle reports as its
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineCallAdapter extends BaseCallAdapter {
   public final int kind;
   public final CallFactory callFactory;

   public CoroutineCallAdapter(RequestBuilderFactory requestFactory, RequestMethod method, Loader loader, CallFactory callFactory, int kind) {
      super(requestFactory, method, loader);
      this.kind = kind;
      this.callFactory = callFactory;
   }

   @Override
   public final Object adapt(Invocation invocation, Object[] args) {
      switch (this.kind) {
         case 0:
            return this.callFactory.newCall(invocation);
         default:
            PendingCall call = (PendingCall) this.callFactory.newCall(invocation);
            // A suspending method receives its caller's continuation as its last argument.
            Continuation parent = (Continuation) args[args.length - 1];

            Object result;
            try {
               SuspendHandle handle = new SuspendHandle(1, IntrinsicsUtil.intercept(parent));
               handle.initialize();
               // Cancellation of the handle is tied to the call before the call gets its callback,
               // so the handler is in place before any outcome arrives.
               handle.invokeOnCancellation(new CancelOnCompletion(call, 2));
               call.attach(new CallbackHost(11, handle));
               result = handle.getResult();
            } catch (Exception e) {
               ViewFinder.handleException(e, parent);
               // After the exception goes to the parent continuation, the marker value tells the
               // caller not to read a result from this frame.
               result = CoroutineSingletons.COROUTINE_SUSPENDED;
            }

            return result;
      }
   }
}
