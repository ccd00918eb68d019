package unnamed;

import com.bradevan.data.entities.Goal;

import java.util.ArrayList;

/**
 * The state of the goal pace screen (bound under ServiceProvider): the active goal's pace, the
 * pace being edited (pendingPace), and the observers of its results. Loads and saves run off the
 * main thread; results reach the observers on the main thread.
 */
public class GoalViewModel extends ServiceProvider {
    public static final int DISPATCH_MODE = 0;

    public Float pace;
    public Float pendingPace;
    public final BackgroundTaskRunner taskRunner = new BackgroundTaskRunner();
    public final ArrayList<Object> lifeCycleListeners = new ArrayList<>();
    public final SerialWorkQueue workQueue = new SerialWorkQueue();

    public final TaskRunner getTaskRunner() {
        return taskRunner;
    }

    /** What the formatting callbacks subscribe to: the results of this view model. */
    public final Object getPublisher() {
        return taskRunner;
    }

    public final void addLifeCycleListener(Object listener) {
        lifeCycleListeners.add(listener);
    }

    public final void removeLifeCycleListener(Object listener) {
        lifeCycleListeners.remove(listener);
    }

    /** Loads the active goal (null without one) and hands it to the callback. */
    public final void execute(ResultCallback callback) {
        workQueue.submit(() -> {
            final Goal goal = GoalDataSourceBase.loadActiveGoal();
            taskRunner.mainHandler.post(() -> callback.onResult(goal));
        });
    }

    /** Loads the active goal's pace; the observers get it. */
    public final void loadPace() {
        execute(new ResultCallback() {
            @Override
            public void onResult(Object goal) {
                pace = goal == null ? null : ((Goal) goal).getPace();
                taskRunner.publish(goal);
            }
        });
    }

    /** A goal came in through a callback: it goes on to that callback's delegate. */
    public final void dispatch(GoalAction action) {
        action.callback.delegate.onResult(action.goal);
    }

    /** Stores the edited pace (null removes it) on the active goal; the observers get the saved goal. */
    public final void savePace(Float newPace) {
        workQueue.submit(() -> {
            final Goal goal = GoalDataSourceBase.loadActiveGoal();
            if (goal == null) {
                taskRunner.publish(Boolean.FALSE);
                return;
            }
            final Goal changed = goal.withPace(newPace);
            final java.util.List<Goal> rows = new ArrayList<>();
            rows.add(changed);
            GoalDataSourceBase.database().updateAll(rows);
            pace = newPace;
            taskRunner.publish(changed);
        });
    }
}
