package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/**
 * Second step of saving an edited entry: the entry of its old day (when the day changed) is
 * removed, then the new entry is stored, and resultTask runs when the store is done.
 */
public final class NewEntryCallback implements ActionRunnable {
    public final WeightStore store;
    public final LocalDate oldDate;
    public final WeightEntry entry;
    public final UpdateEntryCallback resultTask;

    public NewEntryCallback(WeightStore store, LocalDate oldDate, WeightEntry entry, UpdateEntryCallback resultTask) {
        this.store = store;
        this.oldDate = oldDate;
        this.entry = entry;
        this.resultTask = resultTask;
    }

    @Override
    public void run() {
        final var data = EntryRepositoryImpl.data();
        final ActionRunnable save = new UpdateEntryCallback.Step(() -> data.runFilteredAndNotify(entry, new ActionRunnable[]{resultTask}));
        if (oldDate != null && !oldDate.equals(entry.getDate())) {
            data.loadForDate(oldDate, old -> {
                if (old != null) {
                    data.runFilteredAsync((WeightEntry) old, new ActionRunnable[]{save});
                } else {
                    save.run();
                }
            });
            return;
        }
        save.run();
    }
}
