/*
 * Routes callbacks from the entry screen into EntryActivity, whose fields hold all the state; the
 * handler keeps only the activity and actionId. A picked date loads that date's stored entry.
 * Weight wheels and the note editor rewrite entryData and set hasUnsavedChanges. The measurements
 * screen's result replaces the entry's measurements. actionId is fixed at construction and selects
 * what onActionSelected does: 0 exits without confirmation, 2 opens the measurements screen, and
 * any other value opens the photo picker.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.data.EntryUiData;

import java.time.LocalDate;
import java.util.Collection;
import java.util.HashSet;

public final class EntryActionHandler implements RangeSelectionListener, NumberConsumer, NotesController.Listener {
    public final int actionId;
    public final EntryActivity activity;

    public EntryActionHandler(EntryActivity entryActivity, int i) {
        this.actionId = i;
        this.activity = entryActivity;
    }

    /**
     * Picking the date the entry already has as its new date does nothing, so reselecting the
     * shown day triggers no load.
     */
    @Override // unnamed.RangeSelectionListener
    public void onDatePicked(LocalDate localDate) {
        int i = EntryActivity.NO_FLAGS;
        EntryActivity entryActivity = this.activity;
        // Loads the entry stored for the picked date; the result reaches the activity through
        // ResultCallback4 (null for a day without entry, which then takes the shown entry).
        if (!localDate.equals(entryActivity.entryData.getNewDate())) {
            ResultCallback4 resultCallback4 = new ResultCallback4(13, entryActivity, localDate);
            entryActivity.entryLoader.load(localDate, result -> resultCallback4.onResult(((EntryUiData) result).getOldDate() != null ? result : null));
        }
    }


    /** Result of the measurements screen: its entries replace the entry's measurements. */
    public final void onMeasurementsResult(int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled screen or a missing intent leaves entryData and
        // hasUnsavedChanges untouched.
        if (-1 == resultCode && data != null) {
            Collection entries = (Collection) ParcelUtils.unwrap(data.getParcelableExtra("ENTRIES"));
            EntryActivity entryActivity = this.activity;
            // Entries go into a HashSet, so equal entries collapse to one and order is lost; the
            // entry counts as changed even when the returned set matches the old one.
            entryActivity.entryData = entryActivity.entryData.withEntriesUnsorted(new HashSet(entries));
            entryActivity.hasUnsavedChanges = true;
        }
    }


    public void onActionSelected() {
        switch (this.actionId) {
            case 0:
                int i = EntryActivity.NO_FLAGS;
                this.activity.exitWithoutConfirm();
                break;
            case 2:
                int i2 = EntryActivity.NO_FLAGS;
                EntryActivity entryActivity2 = this.activity;
                Intent intent = new Intent(entryActivity2, MeasurementsActivity.class);
                // The current measurements travel under the same "ENTRIES" key that
                // onMeasurementsResult reads back when the screen returns.
                intent.putExtra("ENTRIES", ParcelUtils.wrap(entryActivity2.entryData.getMeasurementUiEntriesUnsorted()));
                entryActivity2.measurementsLauncher.launch(intent);
                break;
            default:
                int i3 = EntryActivity.NO_FLAGS;
                EntryActivity entryActivity = this.activity;
                // Any actionId other than 0 and 2 lands here, including 1 or negative values.
                entryActivity.photoPicker.select(PhotoType.FRONT);
                break;
        }
    }

    @Override // unnamed.NumberConsumer
    public void accept(Number number) {
        // The Number is cast to Float, so any other Number subtype throws ClassCastException
        // before anything is marked changed.
        float floatValue = (Float) number;
        int i = EntryActivity.NO_FLAGS;
        this.activity.hasUnsavedChanges = true;
        // The wheels show the user's unit; the entry keeps kilograms.
        this.activity.entryData = this.activity.entryData.withWeight(this.activity.measureUnit.toDatabaseValue(floatValue));
    }

    @Override // unnamed.NotesController.Listener
    public void onNoteChanged(String note) {
        EntryActivity entryActivity = this.activity;
        // A null stored note counts as "", so an empty note on an entry without one marks nothing
        // as changed; a null argument throws NullPointerException.
        if (!note.equals(entryActivity.entryData.getNote() == null ? "" : entryActivity.entryData.getNote())) {
            entryActivity.hasUnsavedChanges = true;
            entryActivity.entryData = entryActivity.entryData.withNote(note);
        }
    }
}
