package unnamed;

import android.content.Context;

/** Passes a loaded plan on to the tab's callback. */
public final class PlanFetchCallback implements ResultCallback2 {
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
        callback.onResult(plan);
    }
}
