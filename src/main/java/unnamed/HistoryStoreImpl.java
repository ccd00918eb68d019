/*
 * Forwards each HistoryStore call to the repository returned by EntryRepositoryImpl.data().
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

/** HistoryStore over the app's data repository. */
public final class HistoryStoreImpl implements HistoryStore {

    @Override
    public void queryAll(Class entityClass, ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(entityClass, callback);
    }

    @Override
    public void update(WeightEntry entry, TransactionListener... listeners) {
        // Wraps all the listeners in one step handed to runFilteredAndNotify. When that step runs,
        // they run in the order given; with no listeners it does nothing.
        final ActionRunnable afterSave = new UpdateEntryCallback.Step(() -> {
            for (final TransactionListener listener : listeners) {
                listener.onTransactionFinished();
            }
        });
        EntryRepositoryImpl.data().runFilteredAndNotify(entry, new ActionRunnable[]{afterSave});
    }
}
