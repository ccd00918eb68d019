package unnamed;

import android.content.Context;

/** Once the plan is loaded, loads its newest WEEKS_SHOWN weeks as rows for the tab's callback. */
public final class PlanFetchCallback implements ResultCallback2 {
    public static final int WEEKS_SHOWN = 3;
    public final WeightPlanRepository repository;
    public final Context context;
    public final ResultCallback2 callback;

    public PlanFetchCallback(WeightPlanRepository repository, Context context, ResultCallback2 callback) {
        this.repository = repository;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object plan) {
        ((TaskExecutorImpl) Modules.getInstance(TaskExecutor.class)).execute(new HistoryRequest(context, WEEKS_SHOWN, callback));
    }
}
