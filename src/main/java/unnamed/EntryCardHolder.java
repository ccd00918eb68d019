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

import androidx.fragment.app.FragmentActivity;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.data.EntryUiData;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The weight entries helper of a screen (built with its host and screen name: loads today's entry
 * and the history, opens the entry editor and the date picker), or the holder of an entry card's
 * views (built without arguments; getRoot is the card).
 */
public final class EntryCardHolder implements e27 {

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
     * in pointBuffer2; edgePath holds the second one, tagged 1.
     */
    public EntryCardHolder(ComponentHost host, String screen) {
        initialize(host, screen);
        pointBuffer2 = host.registerForResult(new EntryResultCallback(this, 0), new ResultContract(5));
        edgePath = host.registerForResult(new EntryResultCallback(this, 1), new ResultContract(5));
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
        clipPath = (WeightStore) ServiceLocator.resolve(WeightStore.class);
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
     * The entry is kept in scratchPath while its date is queried, and only that one date is
     * requested. A null entry is logged and nothing is queried.
     */
    public void loadEntry(WeightEntry weightEntry) {
        if (weightEntry != null) {
            scratchPath = weightEntry;
            WeightStore weightStore = (WeightStore) clipPath;
            List dates = Collections.singletonList(weightEntry.getDate());
            var listener = new QueueCallback(11, this);
            ((WeightQueries) ((WeightStoreImpl) weightStore).queries()).findByDates(dates, listener);
        } else {
            Logger3.logError("Weight entry is null. Should not happen!");
        }
    }

    /**
     * Selectable dates run from twelve years before date up to today.
     */
    public void loadHistory(LocalDate date, DateSelectedListener historyCallback) {
        PickerDialogFragment builder =
                AppUtils.createDatePicker(
                        (FragmentActivity) edgeSegments,
                        date,
                        ((ReminderDaysModuleImpl) (ReminderDaysModule) tempPoint).currentSetting(),
                        date.minusYears(12L),
                        LocalDate.now(),
                        null,
                        historyCallback);
        // Kept so dismissDialog can close the picker later.
        pointBuffer = builder;
        builder.showWithTag(((FragmentActivity) edgeSegments).getSupportFragmentManager(), ((DatePickerSheet) pointBuffer).toString());
    }

    /**
     * Closes whatever is open and clears its slot, so a second call does nothing.
     */
    public void dismissDialog() {
        Dialog dialog = (EntryDialog) edgeSegment;
        if (dialog != null && dialog.isShowing()) {
            ((EntryDialog) edgeSegment).dismiss();
            edgeSegment = null;
        }
        PickerDialogFragment picker = (DatePickerSheet) pointBuffer;
        if (picker != null) {
            picker.close(false, false);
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

    public EntryCardHolder() {
    }

    @Override
    public View getRoot() {
        return (MaterialCardView) edgeSegments;
    }
}
