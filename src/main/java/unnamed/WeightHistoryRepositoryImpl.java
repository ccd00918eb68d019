package unnamed;

import java.time.LocalDate;

/** The weight entries by day, read from the app's data repository. */
public final class WeightHistoryRepositoryImpl implements WeightHistoryRepository {
    /** The callback gets the entry stored for the day, or null. */
    public void loadEntriesForDate(LocalDate date, ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadForDate(date, callback);
    }
}
