/*
 * Reloads stored data for a weight entry's date and then runs a deferred action that calls the
 * owner's newToken. When the entry has a date, loading that single date goes through the
 * repository's store, and the deferred action is given to the batch callback. Without a date, the
 * action runs immediately, so newToken is reached in both cases.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Set;

public class WeightEntryDateRefresh implements ActionRunnable {
    public final ServiceModuleProvider owner;
    public final WeightEntry entry;

    public WeightEntryDateRefresh(ServiceModuleProvider owner, WeightEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        this.owner.getClass();

        // The same repository instance must also be a WorkerProvider, since it is cast to that
        // type below.
        RepositoryProvider repository = (RepositoryProvider) Modules.getInstance(RepositoryProvider.class);
        LocalDate entryDate = this.entry.getDate();
        // Once the day is refreshed, the backend api hands out a new token to its observers.
        ActionRunnable refreshAction = this.owner::newToken;

        WorkerProvider workerRepository = (WorkerProvider) repository;
        workerRepository.getClass();
        DeferredAction2 deferredAction = new DeferredAction2(22, workerRepository, refreshAction);

        // A null date skips the load instead of passing a null date to the store.
        if (entryDate != null) {
            AssetDataRepository dataSource = workerRepository.getStore();
            // Only the entry's own date is reloaded, as a one-element set.
            Set datesToRefresh = Collections.singleton(entryDate);
            BatchResultCallback batchCallback = new BatchResultCallback(workerRepository, deferredAction);
            ((AssetDataRepository) dataSource).loadAllIn(datesToRefresh, batchCallback);
        } else {
            deferredAction.run();
        }
    }
}
