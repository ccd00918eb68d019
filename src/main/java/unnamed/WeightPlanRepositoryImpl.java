package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * The plan tab's data: the active goal with its start and latest weight entries, read off the
 * main thread; results are posted to the main thread. Observers reload on changes.
 */
public class WeightPlanRepositoryImpl extends MainThreadDispatcher implements WeightPlanStore, WeightPlanRepository, PacePresenter {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final List getSources() {
        return Collections.emptyList();
    }

    /** The active goal's progress (null without a goal); call off the main thread. */
    public final GoalProgress loadPlan() {
        return GoalDataSourceBase.loadProgress();
    }

    /** Hands the result to the callback on the main thread. */
    public final void post(ResultCallback2 callback, Object result) {
        mainHandler.post(() -> callback.onResult(result));
    }
}
