/*
 * Exercises custom measurement types from creation to deletion. The first test goes from the
 * measurements list's add row, through its name dialog, to the custom measurement screen, where it
 * picks the custom unit and saves. The second test stores a type through the repository, opens it
 * for editing, renames it and deletes it. Both read every MeasurementType back through the object
 * registered for WeightRepository on a one-off executor, and treat the last row as the newest.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;
import com.bradevan.view.data.CustomMeasurementData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.ActivityCustomMeasurementBinding;
import unnamed.BannerData;
import unnamed.CustomMeasurementRepository;
import unnamed.CustomMeasurementRepositoryImpl;
import unnamed.DataAccessor;
import unnamed.MeasurementsBinding;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.WeightRepository;

/** Creating a custom measurement type: the name asked by the measurements screen's add row, a unit picked, saved. */
@RunWith(RobolectricTestRunner.class)
public class CustomMeasurementActivityTest {

    /**
     * Unlike the other test classes, each round advances the paused main looper's clock by 20 ms
     * with idleFor, so delayed posts come due over the roughly 5 seconds of polling; a plain idle
     * runs only what is already due.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void savedCustomTypeIsStoredWithItsUnit() throws Exception {
        // The measurements screen's add row asks for the new type's name, then opens its screen.
        final ActivityScenario<MeasurementsActivity> measurements = ActivityScenario.launch(MeasurementsActivity.class);
        // One-element arrays carry the activity and views out of onActivity lambdas, since
        // captured locals must be effectively final.
        final MeasurementsActivity[] list = new MeasurementsActivity[1];
        measurements.onActivity(a -> list[0] = a);
        final RecyclerView recycler = ((MeasurementsBinding) list[0].binding).recyclerView;
        final View[] add = new View[1];
        await(() -> {
            // Each round scrolls to the adapter's last position, where the add row sits, until a
            // row holding the plus button is bound.
            recycler.scrollToPosition(list[0].adapter.items.size() - 1);
            final View plus = recycler.findViewById(com.bradevan.R.id.plus_button);
            // The whole row containing the plus button is kept, and that row is what gets clicked.
            add[0] = plus == null ? null : recycler.findContainingItemView(plus);
            return add[0] != null;
        });
        add[0].performClick();
        // After the click, the activity's loadingDialog field holds the name dialog.
        final BannerData dialog = list[0].loadingDialog;
        assertNotNull("the name is asked in a dialog", dialog);
        ((EditText) dialog.config.customView.findViewById(com.bradevan.R.id.edit_text)).setText("Biceps");
        button(dialog.getWindow().getDecorView(), list[0].getString(com.bradevan.R.string.save)).performClick();
        // The Save click starts the custom measurement screen on the list activity; Robolectric
        // only records that start, so the test launches the recorded intent itself.
        final Intent intent = shadowOf(list[0]).getNextStartedActivity();
        assertEquals(CustomMeasurementActivity.class.getName(), intent.getComponent().getClassName());
        final ActivityScenario<CustomMeasurementActivity> scenario = ActivityScenario.launch(intent);
        final CustomMeasurementActivity[] screen = new CustomMeasurementActivity[1];
        scenario.onActivity(a -> {
            screen[0] = a;
            final var binding = (ActivityCustomMeasurementBinding) a.binding;
            // A new type starts with the length unit; the custom unit's row, after the predefined ones, is picked and typed in.
            final View custom = binding.containerUnits.getChildAt(PredefinedMeasurementTypeUnit.values().length);
            // Clicking the row's checkable selects the custom unit before its text is typed in.
            custom.findViewById(com.bradevan.R.id.checkable).performClick();
            ((EditText) custom.findViewById(com.bradevan.R.id.edit_text)).setText("span");
            ((View) binding.btnSave.views.background).performClick();
        });
        // The screen finishing is the sign that Save has completed; the stored types are read only
        // after it.
        await(() -> screen[0].isFinishing());

        final List<MeasurementType> types = types();
        // The newest type is taken as the last one the repository returns.
        final MeasurementType created = types.get(types.size() - 1);
        assertEquals("Biceps", created.getCustomName());
        // With the custom unit picked, the stored type carries no predefined unit, only the
        // typed-in "span".
        assertEquals(null, created.getPredefinedUnit());
        assertEquals("span", created.getCustomUnit());
    }

    /**
     * Same depth-first search as withText in ChallengeSettingsActivityTest, but limited to Buttons
     * with exactly this text; returns null if none is found.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<MeasurementType> types() throws Exception {
        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        // The cast to List<MeasurementType> is unchecked, so the element type is taken on trust
        // from getAll(MeasurementType.class).
        return Executors.newSingleThreadExecutor().submit(() -> (List<MeasurementType>) accessor.getAll(MeasurementType.class)).get();
    }

    @Test
    public void storedTypeIsRenamedInPlaceThenDeleted() throws Exception {
        final var repository = (CustomMeasurementRepositoryImpl) Modules.getInstance(CustomMeasurementRepository.class);
        final AtomicReference<Object> saved = new AtomicReference<>();
        // Saves straight through the repository; its callback fills saved, and the poll waits for
        // that.
        repository.saveMeasurement(new CustomMeasurementData("Biceps"), saved::set);
        await(() -> saved.get() != null);
        // The count taken here puts the stored type at index count − 1. Later checks use it: the
        // rename must keep the size, and the delete must drop it by one.
        final int count = types().size();
        final MeasurementType stored = types().get(count - 1);

        // The measurements list opens a custom type for editing with its id (CallbackHost.editMeasurement).
        final Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CustomMeasurementActivity.class)
                .putExtra("DATA", ParcelUtils.wrap(new CustomMeasurementData(stored.getId(), stored.getCustomName(),
                        stored.getPredefinedUnit(), stored.getCustomUnit())));
        // The data carries the stored id, so the screen edits the existing row instead of creating
        // a new one.
        final ActivityScenario<CustomMeasurementActivity> scenario = ActivityScenario.launch(intent);
        scenario.onActivity(a -> {
            ((ActivityCustomMeasurementBinding) a.binding).itemName.findViewById(com.bradevan.R.id.background).performClick();
            // After the name row is clicked, the activity's dialog field holds the rename dialog.
            final BannerData dialog = (BannerData) a.dialog;
            ((EditText) dialog.config.customView.findViewById(com.bradevan.R.id.edit_text)).setText("Forearm");
            button(dialog.getWindow().getDecorView(), a.getString(com.bradevan.R.string.save)).performClick();
        });
        // Polls the same index, count − 1, since a rename in place must not move or add a row.
        await(() -> {
            try {
                return "Forearm".equals(types().get(count - 1).getCustomName());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        final List<MeasurementType> after = types();
        assertEquals(count, after.size());
        // The same id at the same position shows the row was updated, not replaced.
        assertEquals(stored.getId(), after.get(count - 1).getId());
        assertEquals("Forearm", after.get(count - 1).getCustomName());
        // The Name row shows the new name once the store tells the screen of the change.
        final CharSequence[] shown = new CharSequence[1];
        // The Name row is read separately because it updates only when the store tells the screen
        // of the change, which may come after the write itself.
        await(() -> {
            scenario.onActivity(a -> shown[0] = ((ActivityCustomMeasurementBinding) a.binding).itemName.binding.description.getText());
            return "Forearm".contentEquals(shown[0]);
        });
        assertEquals("Forearm", shown[0].toString());

        // Delete, confirmed in its dialog, removes the type and closes the screen.
        final CustomMeasurementActivity[] screen = new CustomMeasurementActivity[1];
        scenario.onActivity(a -> {
            screen[0] = a;
            ((ActivityCustomMeasurementBinding) a.binding).itemDelete.findViewById(com.bradevan.R.id.background).performClick();
            // The delete confirmation is clicked in the same lambda as the row that opens it,
            // reached through the activity's dialog field.
            button(a.dialog.getWindow().getDecorView(), a.getString(com.bradevan.R.string.delete)).performClick();
        });
        await(() -> screen[0].isFinishing());
        // One type fewer than before the test's own save removed it.
        assertEquals(count - 1, types().size());
    }
}
