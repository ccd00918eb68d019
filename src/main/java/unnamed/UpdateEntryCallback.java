/*
 * Finishes saving an edited entry once its weight row is stored. It loads every measurement row,
 * keeps those dated on the entry's old or new date, and passes them one at a time to
 * runFilteredAsync. It then saves the entry's filled-in measurements under the new date and saves
 * the photos. Last, it notifies the entries presenter and runs the action's callback. Each stage
 * starts only from the completion callback of the stage before it, so the chain runs strictly in
 * order.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.view.data.MeasurementUiEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Last steps of saving an entry: its measurements and photos, then back to the action's caller. */
public final class UpdateEntryCallback implements ActionRunnable {

    /** One plain step of the save chain. */
    public static final class Step implements ActionRunnable {
        public final Runnable body;

        public Step(Runnable body) {
            this.body = body;
        }

        @Override
        public void run() {
            body.run();
        }
    }

    public final UpdateEntryAction action;

    public UpdateEntryCallback(UpdateEntryAction action) {
        this.action = action;
    }

    /**
     * The weight entry is stored: the day's measurements and photos are stored next, then the
     * action's caller gets control back.
     */
    @Override
    public void run() {
        final var entryData = action.entryData;
        final LocalDate date = entryData.getNewDate();
        final var data = EntryRepositoryImpl.data();
        data.loadByClass(MeasurementEntry.class, result -> {
            final List<MeasurementEntry> old = new ArrayList<>();
            for (final MeasurementEntry entry : (Collection<MeasurementEntry>) result) {
                // Rows on the old date are matched too, so moving an entry to another day also
                // picks up the rows still stored on its previous day.
                if (entry.getDate().equals(date) || entry.getDate().equals(entryData.getOldDate())) {
                    old.add(entry);
                }
            }
            final List<MeasurementEntry> current = new ArrayList<>();
            for (final MeasurementUiEntry entry : entryData.getMeasurementUiEntriesUnsorted()) {
                // Types left without a value are skipped, so a cleared field produces no new row.
                if (entry.getValue() != null) {
                    current.add(new MeasurementEntry(date, entry.getType(), entry.getValue()));
                }
            }
            replaceMeasurements(old, 0, current, () -> new PhotoRepository().savePhotos(entryData.getOldDate(), date, entryData.getPhotosMap(), () -> {
                ((EntriesPresenter) Modules.getInstance(EntriesContract.class)).notifyEntriesChanged();
                action.callback.run();
            }));
        });
    }

    /**
     * Walks old from index, starting the next call only in the completion of the previous one.
     * With two old rows it handles index 0, then 1, then reaches size 2 and moves on to saving
     * current.
     */
    public static void replaceMeasurements(List<MeasurementEntry> old, int index, List<MeasurementEntry> current, ActionRunnable done) {
        if (index < old.size()) {
            EntryRepositoryImpl.data().runFilteredAsync(old.get(index), new ActionRunnable[]{() ->
                    replaceMeasurements(old, index + 1, current, done)});
            return;
        }
        // With nothing new to store, the save call is skipped and done runs directly, so the photo
        // step still follows.
        if (current.isEmpty()) {
            done.run();
            return;
        }
        EntryRepositoryImpl.data().saveCollectionThenNotify(current, new ActionRunnable[]{done});
    }
}
