package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.Collection;

/**
 * The weight entries' store: loads by day, inserts and runs its tasks. Its sources are handed out
 * as whatever type the caller reads them as (the entries' AssetDataRepository, the DAO).
 */
public interface WeightStore {

    /** Kotlin companion constants read by callers. */
    int STATE = 0;
    int MODE = 0;

    /** The entries stored for the day go to the callback. */
    void fetchWeightsForDate(LocalDate date, ResultCallback callback);

    /** The entry stored for the day, or null, goes to the callback. */
    void fetchForDate(LocalDate date, ResultCallback callback);

    /** The entry for the goal's start day, or null, goes to the callback. */
    void loadGoal(LocalDate startDate, ResultCallback callback);

    /** The entries stored for the given days go to the callback. */
    void loadAllIn(Collection<LocalDate> dates, ResultCallback callback);

    /** Entities of the class changed since the time (ms) go to the callback. */
    void queryByClassSince(Class entityClass, long since, ResultCallback callback);

    /** Inserts the entry, then runs the actions. */
    void insertNotWeighted(WeightEntry entry, ActionRunnable[] actions);

    /** Runs the action on the store's executor. */
    void execute(ActionRunnable action);

    /** Tells the action that the entries changed. */
    void dispatch(ActionRunnable action);

    /** Runs the task on the store's executor. */
    void postTask(Runnable task);

    /** Runs the task on the store's executor; its result goes to the main thread. */
    void postResultTask(Runnable task);

    <T> T getDataSource();

    <T> T getRepository();

    <T> T getStore();

    <T> T getWeightSource();

    <T> T getLoader();

    <T> T getDao();
}
