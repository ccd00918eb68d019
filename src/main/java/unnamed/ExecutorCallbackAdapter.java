/*
 * Passes a task's outcome on to completionSource: success, failure and cancellation each set the
 * matching result on it directly. dispatch instead posts work to the executor and picks the
 * runnable by kind.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackAdapter
    implements TaskListener, SuccessListener, FailureListener, CanceledListener {

  public final int kind;
  public final Executor executor;
  public final TaskContinuation source;
  public final TaskImpl completionSource;

  public ExecutorCallbackAdapter(
      Executor executor, TaskContinuation source, TaskImpl completionSource, int kind) {
    this.kind = kind;
    this.executor = executor;
    this.source = source;
    this.completionSource = completionSource;
  }

  @Override
  public void onSuccess(Object result) {
    completionSource.setResult(result);
  }

  @Override
  public final void dispatch(TaskImpl t) {
    // kind 0 posts a ContinuationRunnable and every other kind posts a DispatchRunnable; both are
    // built with this adapter and the task t.
    switch (kind) {
      case 0:
        ContinuationRunnable command1 = new ContinuationRunnable(22, this, t, false);
        executor.execute(command1);
        break;
      default:
        DispatchRunnable command2 = new DispatchRunnable(19, this, t, false);
        executor.execute(command2);
        break;
    }
  }

  @Override
  public void onCanceled() {
    completionSource.setCanceled();
  }

  @Override
  public void onFailure(Exception e) {
    completionSource.setException(e);
  }
}
