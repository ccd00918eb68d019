package unnamed;

import android.content.Context;

/** Loads the active goal's plan and hands it to the callback (a part of the plan tab, or a PlanFetchCallback). */
public final class PlanFetchTask implements Runnable {
    public final WeightPlanRepository repository;
    public final ResultCallback2 callback;
    public final Context context;

    public PlanFetchTask(WeightPlanRepository repository, ResultCallback2 callback, Context context) {
        this.repository = repository;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        final WeightPlanRepositoryImpl plans = (WeightPlanRepositoryImpl) repository;
        plans.post(callback, plans.loadPlan());
    }
}
