package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/** Loads the weight entry of a date (null when there is none) on the goals store's thread. */
public final class WeightEntryStoreImpl implements WeightEntryStore {
    public final GoalRepositoryImpl repository;

    public WeightEntryStoreImpl(GoalRepositoryImpl repository) {
        this.repository = repository;
    }

    public final void loadByDate(LocalDate date, ResultCallback2 callback) {
        repository.runAsync(() -> {
            WeightEntry found = null;
            for (final WeightEntry entry : GoalDataSourceBase.loadEntries()) {
                if (entry.getDate().equals(date)) {
                    found = entry;
                }
            }
            final WeightEntry result = found;
            repository.mainHandler.post(() -> callback.onResult(result));
        });
    }
}
