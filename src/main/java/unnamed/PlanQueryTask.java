package unnamed;

import android.content.Context;

/** Loads the active goal's plan for a part of the plan tab and hands it to the callback. */
public final class PlanQueryTask implements Runnable {
    public final WeightPlanRepository repository;
    public final Context context;
    public final ResultCallback2 callback;

    public PlanQueryTask(WeightPlanRepository repository, Context context, ResultCallback2 callback) {
        this.repository = repository;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final WeightPlanRepositoryImpl plans = (WeightPlanRepositoryImpl) repository;
        plans.post(callback, plans.loadPlan());
    }
}
