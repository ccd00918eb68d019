package unnamed;

import com.bradevan.data.entities.WeightEntry;

/** Where the entry list reads and writes weight entries. */
public interface HistoryStore {
    /** All stored rows of the entity class, delivered to callback. */
    void queryAll(Class entityClass, ResultCallback2 callback);

    /** Stores the entry; listeners run after the write. */
    void update(WeightEntry entry, TransactionListener... listeners);
}
