/*
 * Saves an edited weight entry. It builds the replacement entry from the UI data and wraps it,
 * together with the old date, in a WeightRecordTask that reports to UpdateEntryCallback. That task
 * runs either directly or through a handler once the store's data source loads data for the new
 * date.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.data.EntryUiData;

import java.time.LocalDate;

public class UpdateEntryAction implements ActionRunnable {
    public final ActionRunnable callback;
    public final EntryPresenter entryPresenter;

    public final EntryUiData entryData;

    public UpdateEntryAction(EntryPresenter entryPresenter, EntryUiData entryUiData, ActionRunnable callback) {
        this.entryPresenter = entryPresenter;
        this.entryData = entryUiData;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.entryPresenter.getClass();

        EntryUiData entryUiData = this.entryData;
        // The entry is built with the new date. The old date goes separately to WeightRecordTask.
        final WeightEntry updatedEntry = new WeightEntry(entryUiData.getNewDate(), entryUiData.getWeight(), entryUiData.getNote());
        LocalDate date = entryUiData.getOldDate();
        // UpdateEntryCallback is given this action, which holds the callback field.
        final UpdateEntryCallback resultTask = new UpdateEntryCallback(this);

        final WeightStore weightStore = (WeightStore) Modules.getInstance(WeightStore.class);
        weightStore.getClass();

        final WeightRecordTask wrapper = new WeightRecordTask(weightStore, date, updatedEntry, resultTask);
        LocalDate newDate = updatedEntry.getDate();

        // With a date, load the data for that date first
        if (newDate != null) {
            DataSourceHandle handle = weightStore.getDataSource();
            // The handler receives the store and the record task along with the load result. When
            // there is no new date, no load happens and the task runs at once.
            WeightEntryResultHandler listener = new WeightEntryResultHandler(weightStore, wrapper);

            ((AssetDataRepository) handle).loadForDate(newDate, listener);
        } else {
            wrapper.run();
        }
    }
}
