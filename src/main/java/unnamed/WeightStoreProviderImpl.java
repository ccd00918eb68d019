package unnamed;

import java.time.LocalDate;

/** The bound WeightStoreProvider: the entries' store and look-ups by day. */
public final class WeightStoreProviderImpl implements WeightStoreProvider {
    public final HistoryStoreImpl store = new HistoryStoreImpl();

    public HistoryStore getStore() {
        return store;
    }

    /** The entry stored for the day, or null. */
    public void findByDate(LocalDate date, ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadForDate(date, callback);
    }
}
