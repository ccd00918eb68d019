package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The goal data source: reads the active goal (the newest with state 1) with its start and latest
 * weight entries from the database on one background thread, and saves goals; its observers
 * hear of each saved goal and weigh-in.
 */
public class GoalDataSourceBase extends MainThreadDispatcher implements GoalDataSource {
    public final SerialWorkQueue workQueue = new SerialWorkQueue();

    /** The progress follows the weigh-ins: a saved weigh-in is passed on to this source's observers. */
    @Override
    public final List getSources() {
        return java.util.Collections.singletonList(Modules.getInstance(WeighInRepository.class));
    }

    /** The active goal's progress, or null without a goal, goes to the handler on the main thread. */
    public final void enqueue(ResultCallback2 handler) {
        workQueue.submit(() -> {
            final GoalProgress progress = loadProgress();
            mainHandler.post(() -> handler.onResult(progress));
        });
    }

    @Override
    public void saveGoal(Goal goal, ActionRunnable[] actions) {
        workQueue.submit(() -> {
            final List<Goal> goals = new ArrayList<>();
            goals.add(goal);
            database().updateAll(goals);
            mainHandler.post(() -> notifyObservers(sequence.incrementAndGet()));
            for (ActionRunnable action : actions) {
                mainHandler.post(action::run);
            }
        });
    }

    public static DataAccessor database() {
        return (DataAccessor) Modules.getInstance(WeightRepository.class);
    }

    /** The newest goal with state 1, or null. */
    public static Goal loadActiveGoal() {
        Goal active = null;
        for (Object item : database().getAll(Goal.class)) {
            final Goal goal = (Goal) item;
            if (goal.getState() == 1 && (active == null || goal.getId() > active.getId())) {
                active = goal;
            }
        }
        return active;
    }

    /** The weight entries, oldest first. */
    public static List<WeightEntry> loadEntries() {
        final List<WeightEntry> entries = new ArrayList<>();
        for (Object item : database().getAll(WeightEntry.class)) {
            entries.add((WeightEntry) item);
        }
        entries.sort((a, b) -> a.getDate().compareTo(b.getDate()));
        return entries;
    }

    /** The active goal with the entry of its start day (or the last before it, else the oldest) and the latest entry. */
    public static GoalProgress loadProgress() {
        final Goal goal = loadActiveGoal();
        if (goal == null) {
            return null;
        }
        final List<WeightEntry> entries = loadEntries();
        WeightEntry start = GoalPresenterImpl.entryOn(entries, goal.getStartDate());
        // With no entry on or before the start day, the oldest is the start, as the Weight tab takes it.
        if (start == null && !entries.isEmpty()) {
            start = entries.get(0);
        }
        return new GoalProgress(goal, start, entries.isEmpty() ? null : entries.get(entries.size() - 1));
    }
}
