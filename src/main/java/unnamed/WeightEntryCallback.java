/*
 * Handles the result of a weight entry lookup for one date. When an entry came back, the entry for
 * that date is fetched through the repository's DAO, with results going to a ListenerNotifier that
 * wraps an EntryFoundCallback. When the result is null, a database query task for the same date
 * runs on the serial executor and reports to a WeightEntryCallbackNotifier.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

public class WeightEntryCallback implements ResultCallback2 {
    public final ResultCallback2 callback;
    public final LocalDate date;
    public final RepositoryOwner repository;

    public WeightEntryCallback(RepositoryOwner repository, LocalDate date, ResultCallback2 callback) {
        this.repository = repository;
        this.date = date;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        WeightEntry entry = (WeightEntry) obj;
        LocalDate localDate = this.date;
        RepositoryProvider repositoryOwner = this.repository;
        if (entry != null) {
            RepositoryHandle repositoryHandle = repositoryOwner.repository();
            EntryFoundCallback foundCallback = new EntryFoundCallback(this);
            EntryRepository entryRepository = (EntryRepository) repositoryHandle;
            EntryDao dao = entryRepository.dao();
            ListenerNotifier notifier = new ListenerNotifier(entryRepository, localDate, foundCallback);
            ((DatabaseManager) dao).fetchEntry(localDate, notifier);
            return;
        }
        WeightProvider provider = (WeightProvider) Modules.getInstance(WeightProvider.class);
        WeightEntryCallbackNotifier itemCallbackNotifier = new WeightEntryCallbackNotifier(this);
        ((DatabaseManager) ((WeightProviderImpl) provider).manager()).getClass();
        QueryExecutor executor = (QueryExecutor) EntryDao.getInstance();
        // The task gets EntryDao's shared instance as its executor, the date and the constant 1;
        // its outcome is reported to the notifier created above.
        DatabaseExecutor.runOnSerialExecutorWithCallback(new DatabaseQueryTask(executor, localDate, 1), itemCallbackNotifier);
    }
}
