package unnamed;

/**
 * The weight entries as a data source of the home-screen widgets: loads all stored entries, and
 * its observers (the widgets) are told when entries change.
 */
public class EntriesRepositoryImpl extends MainThreadObservable implements EntriesRepository, ObserverService {
    public EntriesRepositoryImpl() {
    }

    public void loadEntries(ResultCallback2 callback) {
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class))
                .loadByClass(com.bradevan.data.entities.WeightEntry.class, callback);
    }
}
