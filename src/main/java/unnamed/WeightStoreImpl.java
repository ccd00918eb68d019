/*
 * Each query forwards to the shared data repository returned by EntryRepositoryImpl.data(),
 * reshaping or filtering the result before it reaches the callback, while the executor methods
 * queue their work straight onto AsyncTask's serial executor.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The bound WeightStore (and StoreModule): the weight entries' store over the app's data
 * repository. Its queries and writes run on the serial database executor and answer on the main
 * thread; its sources are that repository, its DAO a WeightDaoImpl over the same database.
 */
public final class WeightStoreImpl implements StoreModule {
    public final WeightDaoImpl dao = new WeightDaoImpl();

    /**
     * The repository is looked up again on every call rather than held in a field.
     */
    private static AssetDataRepository data() {
        return EntryRepositoryImpl.data();
    }

    @Override
    public void fetchWeightsForDate(LocalDate date, ResultCallback callback) {
        // No entry becomes an empty list and one entry a one-element list, so callers of this list
        // form never receive null.
        data().loadForDate(date, entry -> callback.onResult(
                entry == null ? Collections.emptyList() : Collections.singletonList(entry)));
    }

    @Override
    public void fetchForDate(LocalDate date, ResultCallback callback) {
        data().loadForDate(date, callback::onResult);
    }

    @Override
    public void loadGoal(LocalDate startDate, ResultCallback callback) {
        data().loadForDate(startDate, callback::onResult);
    }

    @Override
    public void loadAllIn(Collection<LocalDate> dates, ResultCallback callback) {
        // Every weight entry is loaded and only those whose date is in the given days are kept; an
        // empty collection yields an empty list.
        data().loadByClass(WeightEntry.class, result -> {
            final ArrayList<WeightEntry> entries = new ArrayList<>();
            for (final WeightEntry entry : (Collection<WeightEntry>) result) {
                if (dates.contains(entry.getDate())) {
                    entries.add(entry);
                }
            }
            callback.onResult(entries);
        });
    }

    @Override
    public void queryByClassSince(Class entityClass, long since, ResultCallback callback) {
        data().queryByClassSince(entityClass, since, callback::onResult);
    }

    @Override
    public void insertNotWeighted(WeightEntry entry, ActionRunnable[] actions) {
        data().runFilteredAndNotify(entry, actions);
    }

    @Override
    public void execute(ActionRunnable action) {
        // AsyncTask's serial executor is process-wide, so actions run one at a time in the order
        // they were submitted.
        AsyncTask.SERIAL_EXECUTOR.execute(action);
    }

    @Override
    public void dispatch(ActionRunnable action) {
        data().invalidateCache(action);
    }

    @Override
    public void postTask(Runnable task) {
        AsyncTask.SERIAL_EXECUTOR.execute(task);
    }

    @Override
    public void postResultTask(Runnable task) {
        final Handler main = new Handler(Looper.getMainLooper());
        // The task itself runs on the main thread; the serial executor only delays it until the
        // tasks queued before it have finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> main.post(task));
    }

    @Override
    public <T> T getDataSource() {
        // All five source getters return the same repository, cast unchecked to the caller's type;
        // a mismatched type fails with ClassCastException where the caller uses the result.
        return (T) data();
    }

    @Override
    public <T> T getRepository() {
        return (T) data();
    }

    @Override
    public <T> T getStore() {
        return (T) data();
    }

    @Override
    public <T> T getWeightSource() {
        return (T) data();
    }

    @Override
    public <T> T getLoader() {
        return (T) data();
    }

    @Override
    public <T> T getDao() {
        return (T) dao;
    }
}
