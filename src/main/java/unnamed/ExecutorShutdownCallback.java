/*
 * Passes one result or error on to the wrapped callback and then shuts the thread pool down.
 * Because the shutdown is in the finally blocks, it happens even when the delegate throws.
 * Shutdown still lets tasks already submitted run; it only stops new ones from being accepted.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends MiscUtils {
   public final MiscUtils delegate;
   public final ThreadPoolExecutor executor;

   public ExecutorShutdownCallback(MiscUtils delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onError(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onError(error);
      } finally {
         executor.shutdown();
      }

   }

   @Override
   public final void onResult(FragmentStore result) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onResult(result);
      } finally {
         executor.shutdown();
      }

   }
}
