/*
 * Links an Android CancellationSignal to a cancellable continuation: when the signal fires,
 * onCancel cancels the continuation with no cause.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
   public final CancellableContinuation continuation;

   public CancelSignalListener(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onCancel() {
      this.continuation.cancel(null);
   }
}
