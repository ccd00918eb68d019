package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The asynchronous reads of the database service (DataAccessor, bound under WeightRepository):
 * each job runs on the database's serial executor and hands its result to the callback on the
 * main thread.
 */
public abstract class WeightRepositoryImpl extends MainThreadObservable {
    public final Handler resultHandler = new Handler(Looper.getMainLooper());

    /** Every stored entity of the class (on the calling thread). */
    public abstract List getAll(Class entityClass);

    /** The open database (the same one DatabaseManager.getDatabase returns). */
    public static <T> T getDatabase() {
        return (T) ((DataAccessor) Modules.getInstance(WeightRepository.class)).database;
    }

    /** All weight entries. */
    public final void loadEntries(ResultCallback2 callback) {
        loadWeights(callback);
    }

    /** All weight entries. */
    public final void loadWeights(ResultCallback2 callback) {
        DatabaseExecutor.runOnSerialExecutorWithCallback(() -> getAll(WeightEntry.class), callback);
    }

    /** The weight entries of the date. */
    public final void loadEntries(LocalDate date, ResultCallback2 callback) {
        DatabaseExecutor.runOnSerialExecutorWithCallback(() -> {
            final ArrayList<WeightEntry> entries = new ArrayList<>();
            for (final Object row : getAll(WeightEntry.class)) {
                if (((WeightEntry) row).getDate().equals(date)) {
                    entries.add((WeightEntry) row);
                }
            }
            return entries;
        }, callback);
    }

    /** Reads every stored entity of the class, then runs the actions on the main thread. */
    public final void getAllAsync(Class entityClass, ActionRunnable... actions) {
        DatabaseExecutor.runOnSerialExecutorWithActions(() -> getAll(entityClass), actions);
    }
}
