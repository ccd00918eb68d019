package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The goal module: reads the active goal (the newest with state 1) and the weight entries from
 * the database on its serial work queue, and tells its observers, on the main thread, when the
 * goal changed.
 */
public class GoalPresenterImpl extends GoalPresenter {
    public final SerialWorkQueue workQueue = new SerialWorkQueue();
    public final LinkedHashSet<DataObserver> observers = new LinkedHashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WorkQueue getWorkQueue() {
        return workQueue;
    }

    public final void addObserver(DataObserver observer) {
        observers.add(observer);
    }

    public final void removeObserver(DataObserver observer) {
        observers.remove(observer);
    }

    /** Each observer hears onDataChanged on the main thread. */
    public final void notifyChanged() {
        mainHandler.post(() -> {
            for (DataObserver observer : new ArrayList<>(observers)) {
                observer.onDataChanged();
            }
        });
    }

    /** The newest goal with state 1, or null. Runs on the work queue. */
    public Goal loadActiveGoal() {
        return GoalDataSourceBase.loadActiveGoal();
    }

    /** The weight entries, oldest first. Runs on the work queue. */
    public List<WeightEntry> loadEntries() {
        return GoalDataSourceBase.loadEntries();
    }

    /** Stores the changed goal through the goal data source, then tells the observers. */
    public void saveGoal(Goal goal) {
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(goal, new ActionRunnable[]{this::notifyChanged});
    }

    /** The entry of the day, or the last one before it, or null. */
    public static WeightEntry entryOn(List<WeightEntry> entries, LocalDate date) {
        WeightEntry found = null;
        for (WeightEntry entry : entries) {
            if (!entry.getDate().isAfter(date)) {
                found = entry;
            }
        }
        return found;
    }
}
