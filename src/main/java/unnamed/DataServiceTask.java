/*
 * Runs the goal-progress load as a Runnable: call fetches it through
 * GoalDataSourceBase.loadProgress, and run posts that result to the callback through the service's
 * main-thread handler. The two-argument constructor leaves context and callback null.
 */
package unnamed;

import android.content.Context;

/** Loads the active goal's progress through the weight data module; the result goes to the callback. */
public final class DataServiceTask implements Runnable, CallableTask {
    public final DataServiceImpl service;
    public final Context context;
    public final int kind;
    public final ResultCallback2 callback;

    public DataServiceTask(DataServiceImpl service, Context context, int kind, ResultCallback2 callback) {
        this.service = service;
        this.context = context;
        this.kind = kind;
        this.callback = callback;
    }

    public DataServiceTask(DataServiceImpl service, int kind) {
        this(service, null, kind, null);
    }

    @Override
    public final Object call() {
        return GoalDataSourceBase.loadProgress();
    }

    @Override
    public final void run() {
        // The load runs on the calling thread; only the delivery is posted.
        final Object progress = call();
        service.mainHandler.post(() -> callback.onResult(progress));
    }
}
