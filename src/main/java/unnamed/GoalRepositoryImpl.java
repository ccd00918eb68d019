package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.Goal;

import java.util.ArrayList;

/**
 * Creates and changes goals: the jobs run one after the other off the main thread; results go to
 * the callbacks on the main thread.
 */
public class GoalRepositoryImpl implements GoalRepository {
    public final SerialWorkQueue workQueue = new SerialWorkQueue();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void runAsync(Runnable job) {
        workQueue.submit(job);
    }

    /** The weight entries the goals start from. */
    public final WeightEntryStore getWeightEntryStore() {
        return new WeightEntryStoreImpl(this);
    }

    /** The app database (for the photo queries of the goal screens). */
    public final AppDatabase getDatabase() {
        return (AppDatabase) Modules.getInstance(AppDatabase.class);
    }

    /**
     * Ends the running goal and stores the new one as the active goal, whose reaching may show the
     * goal-achieved screen again; returns it with its id.
     */
    public final Goal storeNewGoal(Goal goal) {
        final ArrayList<Goal> rows = new ArrayList<>();
        final Goal active = GoalDataSourceBase.loadActiveGoal();
        if (active != null) {
            rows.add(active.withState(0).withEndDate(goal.getStartDate()));
        }
        rows.add(goal);
        GoalDataSourceBase.database().updateAll(rows);
        AppPreferences.put(AppPreferences.isGoalAchievedScreenPossible, true);
        return goal;
    }
}
