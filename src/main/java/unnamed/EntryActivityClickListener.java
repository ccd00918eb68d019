/*
 * One click handler shared by three controls of the entry screen, chosen by index. Index 0 saves:
 * it shows overlays, logs an analytics event describing the entry, then runs UpdateEntryAction,
 * whose onDone finishes the activity with RESULT_OK. Index 1 opens a date picker for moving the
 * entry. Any other index navigates back; both of these hide the keyboard.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.data.EntryUiData;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class EntryActivityClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick: 0 saves, 1 opens the move-date picker, anything else goes
     * back.
     */
    public final int index;
    public final EntryActivity activity;

    public EntryActivityClickListener(EntryActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EntryActivity activity = this.activity;
        switch (index) {
            case 0: {
                int noFlags = EntryActivity.NO_FLAGS;
                ((WeightDetailBinding) activity.binding).overlayTransparent.setVisibility(View.VISIBLE);
                // A save that takes longer than a second shows the loading overlay.
                activity.mainHandler.postDelayed(() -> ((WeightDetailBinding) activity.binding).overlayLoading
                        .setVisibility(View.VISIBLE), 1000L);
                // The event name tells an edit apart from a new entry.
                String eventName = activity.isEditMode ? "w_edit_confirmed" : "w_add_confirmed";
                EntryUiData entryData = activity.entryData;
                Bundle bundle = new Bundle();
                bundle.putString("measurements", String.valueOf(entryData.getMeasurementUiEntriesUnsorted().size()));
                bundle.putString("photos", String.valueOf(entryData.getPhotosMap().size()));
                String note = entryData.getNote();
                // Bucket the note length for analytics.
                String noteLength = "0";
                if (note != null) {
                    int length = note.length();
                    if (length != 0) {
                        // A 15-character note falls in 11-20 and is logged as note_length_11-20; a
                        // null or empty note stays 0.
                        noteLength = length <= 10 ? "1-10"
                                : length <= 20 ? "11-20"
                                : length <= 50 ? "21-50"
                                : length <= 100 ? "51-100" : length <= 200 ? "101-200" : "200+";
                    }
                }
                bundle.putString("value", "note_length_".concat(noteLength));
                AppUtils3.logBundleEvent(bundle, eventName);

                EntryPresenter presenter = activity.entryPresenter;
                EntryUiData data = activity.entryData;
                // Removing all handler callbacks cancels the delayed loading overlay if the save
                // finished within the second.
                ActionRunnable onDone = () -> {
                    activity.mainHandler.removeCallbacksAndMessages(null);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                };
                LocalDate newDate = data.getNewDate();
                LocalDate oldDate = data.getOldDate();
                UpdateEntryAction updateAction = new UpdateEntryAction(presenter, data, onDone);
                // Moving an entry onto a day that has one replaces that entry; the load tells
                // whether it does.
                if (oldDate != null && !newDate.equals(oldDate)) {
                    // The entry loaded for newDate is passed to OverwriteCallback together with
                    // updateAction.
                    OverwriteCallback callback = new OverwriteCallback(null, updateAction);
                    ((EntryRepositoryImpl) activity.entryLoader.repository).loadEntry(newDate, callback::onResult);
                } else {
                    // With no old date, or the same date, the update runs at once with no lookup.
                    // newDate must be non-null whenever oldDate is set, or equals throws.
                    updateAction.run();
                }
                return;
            }

            case 1: {
                int noFlags = EntryActivity.NO_FLAGS;
                EntryActivity current = this.activity;
                LocalDate newDate = current.entryData.getNewDate();
                DayOfWeek firstDay = ((DayList) Modules.getInstance(ReminderDaysModule.class)).firstDayOfWeek();
                String title = current.getString(R.string.move_entry_to);
                EntryActionHandler handler = new EntryActionHandler(current, 6);
                // The picker starts at the current entry date, covers twelve years back up to
                // today, and starts weeks on the day given by ReminderDaysModule; the chosen date
                // goes to an EntryActionHandler.
                Dialog2 dialog = DateDialogs.createDateRangePicker(current, newDate, firstDay, newDate.minusYears(12L), LocalDate.now(), title, handler);
                // The dialog's toString serves as its fragment tag.
                dialog.showDialog(current.getHostFragmentManager(), dialog.toString());
                ViewUtils.hideKeyboard(view);
                return;
            }

            default: {
                int noFlags = EntryActivity.NO_FLAGS;
                activity.navigateBack();
                ViewUtils.hideKeyboard(view);
                return;
            }
        }
    }
}
