/*
 * Runnable that calls doWork and passes any Exception it throws to the completion source given at
 * construction. With the no-argument constructor the exception is dropped. Throwables that are not
 * Exceptions are not caught.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ExceptionReportingTask
        implements Runnable {

    public final TaskCompletionSource callback;

    public ExceptionReportingTask(
            final TaskCompletionSource callback) {

        this.callback = callback;
    }

    public ExceptionReportingTask() {

        callback = null;
    }

    public abstract void doWork();

    @Override
    public final void run() {

        try {

            doWork();
        }

        catch (Exception e) {

            final TaskCompletionSource callback = this.callback;

            if (callback != null)
                callback.setException(e);
        }
    }
}
