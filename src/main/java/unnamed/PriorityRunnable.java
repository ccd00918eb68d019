/*
 * Runs a wrapped task in one of three modes. Kind 0 first drops the current thread to background
 * priority 10, kind 1 swallows any Exception the task throws, and other kinds just run it.
 */
package unnamed;

import android.util.Log;

/** Runs a task in the mode selected by {@code kind}. */
public final class PriorityRunnable implements Runnable {
  public final Runnable task;
  public final int kind;

  public PriorityRunnable(Runnable task, int kind) {
    this.kind = kind;
    this.task = task;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        android.os.Process.setThreadPriority(10);
        task.run();
        break;
      case 1:
        {
          try {
            task.run();
          } catch (Exception e) {
            Log.isLoggable("TRuntime." + "Executor", 6);
          }
        }
        break;

      default:
        task.run();
        break;
    }
  }

  /**
   * Kind 2 shows the wrapped task's text; other kinds show the default Object string.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 2:
        return  task.toString();

      default:
        return super.toString();
    }
  }
}
