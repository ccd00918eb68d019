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
        final var database = fragment.store.database();
        final ActionRunnable[] callbacks = {new EntryAddedAction(this)};
        ((WeightStore) database).insertNotWeighted(entry, callbacks);
    }
}
