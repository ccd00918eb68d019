package unnamed;

import com.bradevan.data.entities.WeightEntry;

public class WeightEntryRemover implements ActionRunnable {

    public final WeightRecordTask owner;

    public WeightEntryRemover(WeightRecordTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final var fragment = this.owner;
        final WeightEntry entry = fragment.entry.withIdRemoved();
        final var database = fragment.store;
        // The entry-added step (StartupTracker, still out: its first full load needs classes the
        // tree lacks) stamps the entry time and tells the store's listeners.
        final ActionRunnable[] callbacks = {() -> {
            AppPreferences.put(AppPreferences.lastEntryCreationTime, System.currentTimeMillis());
            fragment.store.dispatch(fragment.callback);
        }};
        ((WeightStore) database).insertNotWeighted(entry, callbacks);
    }
}
