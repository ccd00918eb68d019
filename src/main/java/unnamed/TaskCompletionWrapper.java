/*
 * Owns a Task that is completed by setResult, setException or trySetResult. The second constructor
 * listens on the wrapped task through the immediate executor and forwards its completion into this
 * task.
 */
package unnamed;

public final class TaskCompletionWrapper {
   public final Task taskSource;

   public TaskCompletionWrapper() {
      this.taskSource = new Task();
   }

   public TaskCompletionWrapper(TaggedDispatcher wrappedTask) {
      this();
      CompletionForwarder onComplete = new CompletionForwarder(this);
      ChainedListener listener = new ChainedListener(wrappedTask, onComplete);
      ((Task) wrappedTask.delegate).addListener(ImmediateExecutor.INSTANCE, listener);
   }

   public final void setResult(Object result) {
      this.taskSource.setResult(result);
   }

   /**
    * Returns false and changes nothing once the task is complete. A null exception fails the
    * checkNotNull call.
    */
   public final boolean setException(Exception exception) {
      Task task = this.taskSource;
      task.getClass();
      DiffInput.checkNotNull(exception, "Exception must not be null");
      synchronized (task.lock) {
         if (task.complete) {
            return false;
         }
         task.complete = true;
         task.exception = exception;
      }

      // Listeners are flushed only after the lock is released.
      task.listenerQueue.flush(task);
      return true;
   }

   public final void trySetResult(Object result) {
      this.taskSource.trySetResult(result);
   }
}
