/*
 * Robolectric tests of editing a custom measurement type that is reached from an entry's
 * measurements screen. Each test stores a custom type through the repository implementation and
 * waits for its callback. It reads the stored types back on a worker thread, opens the
 * measurements screen with one entry value packed into the intent, and waits until the wanted row
 * is laid out in the recycler view. The first test picks a new unit in the type's editor, checks
 * that the stored row changed in place, then checks that a deletion result empties the entries.
 * The second checks which rows show the edit icon.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;
import com.bradevan.view.data.CustomMeasurementData;
import com.bradevan.view.data.MeasurementUiEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.ActivityCustomMeasurementBinding;
import unnamed.CustomMeasurementRepository;
import unnamed.CustomMeasurementRepositoryImpl;
import unnamed.DataAccessor;
import unnamed.MeasurementsBinding;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.WeightRepository;

/** A custom type measured on an entry is edited from the entry's measurements: the stored type changes in place. */
@RunWith(RobolectricTestRunner.class)
public class CustomMeasurementEditTest {

    /**
     * Polls the condition up to 1000 times. Each round sleeps 20 ms and then advances the paused
     * main looper by 20 ms, so callbacks posted to the main thread get to run. The wait tops out
     * near 20 seconds and returns without failing, so on time-out the caller's next assertion or
     * dereference is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static List<MeasurementType> storedTypes() throws Exception {
        // The read runs on a fresh single-thread executor and get() blocks until its list is
        // ready, so the query never runs on the test thread.
        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        return Executors.newSingleThreadExecutor().submit(() -> (List<MeasurementType>) accessor.getAll(MeasurementType.class)).get();
    }

    private static void storeCustomType(CustomMeasurementData data) throws InterruptedException {
        // One-element array, because the callback lambda cannot assign a local boolean but can set
        // an array slot that the wait below then reads.
        final boolean[] saved = new boolean[1];
        ((CustomMeasurementRepositoryImpl) Modules.getInstance(CustomMeasurementRepository.class)).saveMeasurement(data, result -> saved[0] = true);
        // The save completes asynchronously, so nothing is read until its callback has fired.
        await(() -> saved[0]);
    }

    /** The measurements screen of an entry with the one value, as the entry screen opens it. */
    private static MeasurementsActivity measurementsOf(MeasurementUiEntry value) {
        // The single value is wrapped in a set and packed under the "ENTRIES" extra.
        final Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MeasurementsActivity.class)
                .putExtra("ENTRIES", ParcelUtils.toParcelable(new HashSet<>(Collections.singleton(value))));
        final ActivityScenario<MeasurementsActivity> measurements = ActivityScenario.launchActivityForResult(intent);
        // onActivity runs its action on the main thread, so the instance is captured through an
        // array and returned once the action has run.
        final MeasurementsActivity[] screen = new MeasurementsActivity[1];
        measurements.onActivity(a -> screen[0] = a);
        return screen[0];
    }

    @Test
    public void editedUnitIsStoredOnTheSameType() throws Exception {
        // Stores Biceps with the first unit of the enum, so that picking the last unit later is a
        // real change as long as the enum has more than one value.
        storeCustomType(new CustomMeasurementData(null, "Biceps", PredefinedMeasurementTypeUnit.values()[0], null));
        // Finds the stored row by its custom name to learn the id it was given; the array lets
        // later lambdas read it, and get() throws if no such row was saved.
        final MeasurementType[] biceps = {storedTypes().stream().filter(t -> "Biceps".equals(t.getCustomName())).findFirst().get()};
        // Count taken before the edit, so the test can prove the edit inserted no new type.
        final int typeCount = storedTypes().size();

        // The entry's measurements, with a value for the custom type, as the entry screen opens them.
        final MeasurementsActivity screen = measurementsOf(new MeasurementUiEntry(biceps[0], 30f));
        final RecyclerView list = ((MeasurementsBinding) screen.binding).recyclerView;
        final View[] row = new View[1];
        await(() -> {
            // The custom type's row comes after the predefined ones.
            list.scrollToPosition(screen.adapter.items.size() - 1);
            // Assigning inside the condition keeps the found row for use after the wait.
            return (row[0] = rowNamed(list, "Biceps")) != null;
        });
        // Clicking the row's cross icon is what starts the editor, as the next assertion checks.
        row[0].findViewById(R.id.icon_cross).performClick();
        // Robolectric records activities started for result instead of running them, so the intent
        // is taken from the shadow and launched by hand below.
        final ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CustomMeasurementActivity.class.getName(), edit.intent.getComponent().getClassName());

        // On the type's screen the last unit is picked; a stored type is saved on each change.
        final ActivityScenario<CustomMeasurementActivity> editor = ActivityScenario.launch(edit.intent);
        final PredefinedMeasurementTypeUnit last = PredefinedMeasurementTypeUnit.values()[PredefinedMeasurementTypeUnit.values().length - 1];
        // Relies on the units container holding one child per unit in enum order, so its last
        // child picks the last unit.
        editor.onActivity(a -> ((ActivityCustomMeasurementBinding) a.binding).containerUnits
                .getChildAt(PredefinedMeasurementTypeUnit.values().length - 1).performClick());
        // Saving after the click is asynchronous; the wait ends once a stored row with the same id
        // carries the new unit.
        await(() -> {
            try {
                return storedTypes().stream().anyMatch(t -> t.getId() == biceps[0].getId() && t.getPredefinedUnit() == last);
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failure of storedTypes is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        });
        final List<MeasurementType> types = storedTypes();
        // Same count as before, so the edit updated the existing row instead of adding another.
        assertEquals(typeCount, types.size());
        final MeasurementType edited = types.stream().filter(t -> t.getId() == biceps[0].getId()).findFirst().get();
        assertEquals("Biceps", edited.getCustomName());
        assertEquals(last, edited.getPredefinedUnit());
        // Deleted on its screen, the type's value leaves the entry's measurements.
        shadowOf(screen).receiveResult(edit.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("TYPE_DELETED", biceps[0].getId()));
        // Zero, because the entry held one value only and it belonged to the deleted type.
        assertEquals(0, screen.entries.size());
    }

    /**
     * Searches only the recycler view's current child views, not the whole adapter, and skips
     * children without a name text. Returns null when no laid-out row matches, which the callers'
     * waits treat as not yet ready.
     */
    private static View rowNamed(RecyclerView list, CharSequence name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            final TextView text = list.getChildAt(i).findViewById(R.id.text_name);
            if (text != null && name.toString().contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aCustomTypeOffersItsEditorWithoutAValueAndAPredefinedOneDoesNot() throws Exception {
        // Only a name is given this time; the custom type is stored so its row appears in the list
        // even though the entry has no value for it.
        storeCustomType(new CustomMeasurementData("Biceps"));
        // The first stored type is taken as a predefined one, here called chest.
        final MeasurementType chest = storedTypes().get(0);

        // The entry has a value for a predefined type only.
        final MeasurementsActivity screen = measurementsOf(new MeasurementUiEntry(chest, 90f));
        final RecyclerView list = ((MeasurementsBinding) screen.binding).recyclerView;
        // A predefined type's display name is resolved through the screen as a context, because it
        // has no custom name to compare against.
        final String chestName = chest.getName(screen);
        await(() -> rowNamed(list, chestName) != null);
        // A predefined type's row keeps its cross icon gone, so it offers no editor.
        assertEquals(View.GONE, rowNamed(list, chestName).findViewById(R.id.icon_cross).getVisibility());

        final View[] custom = new View[1];
        // Biceps has no value in this entry, yet its row is listed after the predefined ones and
        // must be scrolled into view.
        await(() -> {
            list.scrollToPosition(screen.adapter.items.size() - 1);
            return (custom[0] = rowNamed(list, "Biceps")) != null;
        });
        // The icon shows on the custom row even without a value, and clicking it starts the editor
        // for a result.
        assertEquals(View.VISIBLE, custom[0].findViewById(R.id.icon_cross).getVisibility());
        custom[0].findViewById(R.id.icon_cross).performClick();
        final ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CustomMeasurementActivity.class.getName(), edit.intent.getComponent().getClassName());
    }
}
