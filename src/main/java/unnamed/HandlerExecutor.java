/*
 * Executor that runs each task by posting it to an Android Handler, so tasks run in order on that
 * handler's looper thread. The int-only constructor always builds a main-looper handler whatever
 * the variant; the other constructor accepts any handler. Variants 3 and 4 check their input and
 * report a failed post, while the others ignore the result of post.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int variant;
    public final Handler handler;

    /**
     * Cases 1, 2 and default build the same main-thread handler; the variant only matters later,
     * in execute.
     */
    public HandlerExecutor(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            case 2:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    public HandlerExecutor(Handler handler, int i) {
        this.variant = i;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            case 2:
                this.handler.post(runnable);
                return;
            case 3:
                Objects.requireNonNull(runnable);
                Handler handler = this.handler;
                // Handler.post returns false when the looper is quitting, so the task would never
                // run; throwing makes that visible to the caller.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 4:
                Objects.requireNonNull(runnable);
                Handler handler2 = this.handler;
                if (!handler2.post(runnable)) {
                    throw new RejectedExecutionException(handler2 + " is shutting down");
                }
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
