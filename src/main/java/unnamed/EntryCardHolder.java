package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Trace;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.data.EntryUiData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The weight entries helper of a screen (built with its host and screen name: loads today's entry
 * and the history, opens the entry editor and the date picker), or the holder of an entry card's
 * views (built without arguments; getRoot is the card).
 */
public final class EntryCardHolder implements ViewBinding {

    // Untyped slots; what each one holds depends on the constructor that created this instance.
    public Object cornerMatrices;

    public Object tempPoint;

    public Object cornerPath;

    public Object clipPath;

    public Object edgeSegment;

    public Object edgeSegments;

    public Object edgeMatrices;

    public Object pointBuffer;

    public Object pointBuffer2;

    public Object edgePath;

    public Object scratchPath;

    /** Stops the "track_weight" result listener of initialize; the host disposes it when destroyed. */
    public EntryDisposable subscription;

    /**
     * Both result launchers are registered here, once per instance. launchEditor uses the one kept
     * in pointBuffer2 (the entry editor); edgePath holds the second one, tagged 1 (the
     * measurements of an entry).
     */
    public EntryCardHolder(ComponentHost host, String screen) {
        initialize(host, screen);
        pointBuffer2 = host.registerForResult(new EntryEditorResultCallback(0), new ResultContract(5));
        edgePath = host.registerForResult(new EntryEditorResultCallback(1), new ResultContract(5));
    }

    /**
     * Slots are filled from the service locator. edgeSegments keeps the fragment, which is later
     * used as the Context for intents and as the date picker's owner. The "track_weight" result
     * arrives as a Boolean through TrackWeightListener.
     */
    public void initialize(FragmentActivity fragment, String screen) {
        edgeSegments = fragment;
        edgeMatrices = (WeightHistoryRepository) ServiceLocator.resolve(WeightHistoryRepository.class);
        tempPoint = (ReminderDaysModule) ServiceLocator.resolve(ReminderDaysModule.class);
        TrackWeightListener action = new TrackWeightListener(this, screen);
        MenuItemConfigs.launchAction(
                "track_weight", Boolean.class, fragment.getSupportFragmentManager(), fragment, action);
        subscription = () -> fragment.getSupportFragmentManager().clearFragmentResultListener("track_weight");
    }

    /**
     * Today is read once and passed to both the query and the callback, so both see the same date
     * even if midnight passes while loading.
     */
    public void fetchEntries(String source) {
        var today = LocalDate.now();
        WeightHistoryRepository historyRepository = (WeightHistoryRepository) edgeMatrices;
        var serviceCallback = new TodayEntryCallback(this, today, source, 0);
        ((WeightHistoryRepositoryImpl) historyRepository).loadEntriesForDate(today, serviceCallback);
    }

    /**
     * The entry is kept in scratchPath while the measurements of its date are queried; they open
     * in the measurements screen. A null entry is logged and nothing is queried.
     */
    public void loadEntry(WeightEntry weightEntry) {
        if (weightEntry != null) {
            scratchPath = weightEntry;
            LocalDate date = weightEntry.getDate();
            var listener = new QueueCallback(11, this);
            EntryRepositoryImpl.data().loadByClass(MeasurementEntry.class, result -> {
                Set<MeasurementEntry> measurements = new HashSet<>();
                for (MeasurementEntry entry : (Collection<MeasurementEntry>) result) {
                    if (date.equals(entry.getDate())) {
                        measurements.add(entry);
                    }
                }
                listener.onResult(measurements);
            });
        } else {
            Logger3.logError("Weight entry is null. Should not happen!");
        }
    }

    /**
     * Selectable dates run from twelve years before date up to today.
     */
    public void loadHistory(LocalDate date, DateSelectedListener historyCallback) {
        DayOfWeek firstDay = ((ReminderDaysModuleImpl) (ReminderDaysModule) tempPoint).currentSetting();
        // The picker works in UTC milliseconds at the start of a day.
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setStart(utcMillis(date.minusYears(12L)))
                .setEnd(utcMillis(LocalDate.now()))
                .setOpenAt(utcMillis(date))
                // java.time counts Monday as 1, Calendar counts Sunday as 1.
                .setFirstDayOfWeek(firstDay.getValue() % 7 + 1)
                .setValidator(DateValidatorPointBackward.now())
                .build();
        MaterialDatePicker<Long> builder = MaterialDatePicker.Builder.datePicker()
                .setSelection(utcMillis(date))
                .setCalendarConstraints(constraints)
                .build();
        builder.addOnPositiveButtonClickListener(selection -> historyCallback.onDateSelected(
                Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate()));
        // Kept so dismissDialog can close the picker later.
        pointBuffer = builder;
        builder.show(((FragmentActivity) edgeSegments).getSupportFragmentManager(), "entry_date_picker");
    }

    public static long utcMillis(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /**
     * Closes whatever is open and clears its slot, so a second call does nothing.
     */
    public void dismissDialog() {
        Dialog dialog = (Dialog) edgeSegment;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            edgeSegment = null;
        }
        DialogFragment picker = (DialogFragment) pointBuffer;
        if (picker != null) {
            picker.dismissAllowingStateLoss();
            pointBuffer = null;
        }
    }

    /**
     * The editor always opens in edit mode. If no launcher was registered, the call is logged and
     * skipped.
     */
    public void launchEditor(EntryUiData ui, String source) {
        if ((ResultLauncher) pointBuffer2 != null) {
            var intent = createEntryIntent(ui, true, source);
            ((ResultLauncher) pointBuffer2).launch(intent);
        } else {
            Logger3.logError("Entry launcher is null. Should not happen!");
        }
    }

    /**
     * The UI data travels serialized under DATA, next to SOURCE and the IS_IN_EDIT_MODE flag.
     */
    public Intent createEntryIntent(EntryUiData ui, boolean isEdit, String source) {
        var intent = new Intent((FragmentActivity) edgeSegments, EntryActivity.class);
        intent.putExtra("SOURCE", source);
        intent.putExtra("DATA", ParcelUtils.serialize(ui));
        intent.putExtra("IS_IN_EDIT_MODE", isEdit);

        return intent;
    }

    /** Deletes the entry; the screens observing the entries reload. */
    public void removeEntry(WeightEntry entry) {
        new WeightEntryEditor().removeEntry(entry);
    }

    /** The views of an entry card (built without arguments): the card and its parts. */
    public Object card;
    public Object container;
    public Object containerPhotos;
    public Object dividerNote;
    public Object highlightOverlay;
    public Object textBmi;
    public Object textDate;
    public Object textDiff;
    public Object textGoalStart;
    public Object textNote;
    public Object textWeight;

    public EntryCardHolder() {
    }

    @Override
    public View getRoot() {
        return (MaterialCardView) card;
    }
}
