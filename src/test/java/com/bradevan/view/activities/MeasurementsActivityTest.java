/*
 * Drives the measurements screen under Robolectric, both on its own and as the entry screen opens
 * it, and checks what it returns and what is stored. Background loading is waited out by await,
 * and views are changed inside onActivity so edits run on the main thread. The last test chains
 * both screens by hand: the start request the shadow recorded launches the measurements screen,
 * its result is handed back with receiveResult, and then the entry is saved, read back through the
 * repository and reopened.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.PredefinedMeasurementType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.DataAccessor;
import unnamed.MeasurementsBinding;
import unnamed.Modules;
import unnamed.WeightDetailBinding;
import unnamed.WeightRepository;

/** Measurements entered for a weigh-in are returned to the entry screen and saved with the entry. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementsActivityTest {

    /**
     * Polls at most 250 times at 20 ms steps, about five seconds, and never fails itself; the
     * caller's next assertion is what reports a timeout. Sleeping lets background threads run, and
     * idling the main looper delivers whatever they post back.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idleFor also moves the paused looper's clock forward, so posts delayed by up to 20
            // ms run in this step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The entry screen of the day, as home opens it. */
    private static Intent entryFromHome(LocalDate day) {
        // The test later waits for the entry screen's reminderDate field to turn null before it
        // touches the screen.
        return new Intent(ApplicationProvider.getApplicationContext(), EntryActivity.class)
                .putExtra("REMINDER_NOTIFICATION_DATE", day).putExtra("SOURCE", "home");
    }

    @Test
    public void theBackArrowReturnsTheEnteredValuesToo() throws Exception {
        // launchActivityForResult keeps the result the activity sets, so getResult can read it
        // once the activity finishes.
        final ActivityScenario<MeasurementsActivity> measurements = ActivityScenario.launchActivityForResult(MeasurementsActivity.class);
        // A one-slot array, because a lambda can only capture effectively final locals; it carries
        // the activity out of onActivity.
        final MeasurementsActivity[] screen = new MeasurementsActivity[1];
        measurements.onActivity(a -> screen[0] = a);
        final RecyclerView list = ((MeasurementsBinding) screen[0].binding).recyclerView;
        // More than two rows means at least one type row is bound besides the two rows the adapter
        // appends.
        await(() -> list.getChildCount() > 2);
        measurements.onActivity(a -> {
            ((EditText) list.getChildAt(0).findViewById(R.id.edit_text_value)).setText("81.5");
            ((MeasurementsBinding) a.binding).header.backClickListener.onBackClick();
        });
        // getResult waits for the activity to finish, so the back click itself must close the
        // screen.
        final Instrumentation.ActivityResult result = measurements.getResult();
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // Only the first row got a value, so the unwrapped ENTRIES collection holds exactly one
        // entry.
        assertEquals(1, ((java.util.Collection<?>) unnamed.ParcelUtils.unwrap(result.getResultData().getParcelableExtra("ENTRIES"))).size());
    }

    @Test
    public void aValueTooLongPastedOverTheSelectedValueKeepsIt() throws Exception {
        final ActivityScenario<MeasurementsActivity> measurements = ActivityScenario.launchActivityForResult(MeasurementsActivity.class);
        final MeasurementsActivity[] screen = new MeasurementsActivity[1];
        measurements.onActivity(a -> screen[0] = a);
        final RecyclerView list = ((MeasurementsBinding) screen[0].binding).recyclerView;
        await(() -> list.getChildCount() > 2);
        measurements.onActivity(a -> {
            final EditText value = list.getChildAt(0).findViewById(R.id.edit_text_value);
            // A valid value goes in first, so the refused replacement has something to keep.
            value.setText("81.5");
            // The whole value is selected and replaced by one of four digits, more than the field takes.
            value.getText().replace(0, value.length(), "1000");
            // The four-digit replacement is refused as a whole; the text stays "81.5" and is not
            // cut down to fit.
            assertEquals("81.5", value.getText().toString());
        });
    }

    @Test
    public void enteredMeasurementIsSavedWithTheEntry() throws Exception {
        // Lengths are entered in inches (and stored in centimetres).
        ((unnamed.UnitProviderImpl) Modules.getInstance(unnamed.UnitProvider2.class)).setHeightUnit(com.bradevan.view.common.MeasureUnit.FEET_AND_INCH);
        final LocalDate today = LocalDate.now();
        final ActivityScenario<EntryActivity> entry = ActivityScenario.launch(entryFromHome(today));
        final EntryActivity[] entryActivity = new EntryActivity[1];
        entry.onActivity(a -> entryActivity[0] = a);
        // Null here is the signal the test waits for before clicking the chip.
        await(() -> entryActivity[0].reminderDate == null);

        // The measurements chip opens the measurements screen for a result.
        entry.onActivity(a -> ((WeightDetailBinding) a.binding).chipMeasurements.rootView.performClick());
        // Robolectric records the request instead of starting it; the recorded intent is launched
        // by hand below, so the screen gets the extras the entry screen passed.
        final ShadowActivity.IntentForResult request = shadowOf(entryActivity[0]).getNextStartedActivityForResult();
        assertEquals(MeasurementsActivity.class.getName(), request.intent.getComponent().getClassName());

        final ActivityScenario<MeasurementsActivity> measurements = ActivityScenario.launchActivityForResult(request.intent);
        final MeasurementsActivity[] screen = new MeasurementsActivity[1];
        measurements.onActivity(a -> screen[0] = a);
        final RecyclerView list = ((MeasurementsBinding) screen[0].binding).recyclerView;
        // The rows of the stored measurement types load in the background.
        await(() -> list.getChildCount() > 2);
        // A fresh install lists the seeded predefined types, then the add-custom and space rows.
        assertEquals(PredefinedMeasurementType.values().length + 2, screen[0].adapter.items.size());
        // "8" then "1.5" appended leaves "81.5"; because each change replaces the held value, one
        // entry of 81.5 results, not two.
        measurements.onActivity(a -> {
            // Typed key by key: each change replaces the value held for the type.
            ((EditText) list.getChildAt(0).findViewById(R.id.edit_text_value)).setText("8");
            ((EditText) list.getChildAt(0).findViewById(R.id.edit_text_value)).append("1.5");
            ((View) ((MeasurementsBinding) a.binding).btnDone.views.background).performClick();
        });
        final Instrumentation.ActivityResult result = measurements.getResult();
        assertEquals(Activity.RESULT_OK, result.getResultCode());

        entry.onActivity(a -> {
            // Hands the result back to the entry screen as if the measurements screen had returned
            // to it.
            shadowOf(a).receiveResult(request.intent, result.getResultCode(), result.getResultData());
            ((View) ((WeightDetailBinding) a.binding).buttonSave.views.background).performClick();
        });
        // The save completes asynchronously; the entry screen finishing is the sign that it is
        // done.
        await(() -> entryActivity[0].isFinishing());

        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        // The read runs on its own thread, and get() blocks until the list comes back.
        final List<MeasurementEntry> stored = Executors.newSingleThreadExecutor()
                .submit(() -> (List<MeasurementEntry>) accessor.getAll(MeasurementEntry.class)).get();
        assertEquals(1, stored.size());
        assertEquals(today, stored.get(0).getDate());
        // The value is stored in centimetres; toDisplayValue turns it back into inches, so 81.5
        // must come back within 0.01.
        assertEquals(81.5f, stored.get(0).getType().toDisplayValue(stored.get(0).getValue()), 0.01f);
        assertFalse(stored.get(0).getType().getName(entryActivity[0]).isEmpty());

        // Opened again for editing, the entry shows its measurement, so saving keeps it.
        final ActivityScenario<EntryActivity> edit = ActivityScenario.launch(entryFromHome(today));
        // Reuses the same slot, so the lambdas below read the reopened screen.
        edit.onActivity(a -> entryActivity[0] = a);
        // Waits until the entry's data has loaded with its measurement, not merely until the
        // screen opens.
        await(() -> entryActivity[0].entryData != null && !entryActivity[0].entryData.getMeasurementUiEntriesUnsorted().isEmpty());
        assertEquals(1, entryActivity[0].entryData.getMeasurementUiEntriesUnsorted().size());
        // Its measurements chip lists the value: "Name: value unit".
        final TextView chip = ((WeightDetailBinding) entryActivity[0].binding).chipMeasurements.text;
        // Builds the "Name:" part from the same string_with_colon resource the chip uses.
        final String label = entryActivity[0].getString(R.string.string_with_colon, stored.get(0).getType().getName(entryActivity[0]));
        await(() -> chip.getText().toString().contains(label));
        assertTrue(chip.getText().toString().contains(label + "\u00a0" + stored.get(0).getType()
                .toDisplayString(entryActivity[0], java.util.Locale.getDefault(), stored.get(0).getValue(), true)));
    }
}
