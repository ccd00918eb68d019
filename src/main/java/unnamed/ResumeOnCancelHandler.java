/*
 * Job completion node that forwards the job's completion cause to a Transformer4.
 */
package unnamed;

public final class ResumeOnCancelHandler extends kotlinx.coroutines.JobNode {
     public final Transformer4 continuation;

     public ResumeOnCancelHandler(Transformer4 continuation) {
          this.continuation = continuation;
     }

     @Override
     public final boolean getOnCancelling() {
          // Returning false means the handler runs on final completion, not when cancelling
          // begins.
          return false;
     }

     @Override
     public final void invoke(Throwable exception) {
          // The cause is null when the job completes normally.
          this.continuation.transform(exception);
     }
}
