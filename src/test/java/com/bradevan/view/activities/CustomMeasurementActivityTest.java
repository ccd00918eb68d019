package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.ActivityCustomMeasurementBinding;
import unnamed.DataAccessor;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.WeightRepository;

/** Creating a custom measurement type: the name given on the measurements screen, a unit picked, saved. */
@RunWith(RobolectricTestRunner.class)
public class CustomMeasurementActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void savedCustomTypeIsStoredWithItsUnit() throws Exception {
        final Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CustomMeasurementActivity.class)
                .putExtra("DATA", ParcelUtils.wrap(new CustomMeasurementData("Biceps")));
        final ActivityScenario<CustomMeasurementActivity> scenario = ActivityScenario.launch(intent);
        final CustomMeasurementActivity[] screen = new CustomMeasurementActivity[1];
        scenario.onActivity(a -> {
            screen[0] = a;
            final var binding = (ActivityCustomMeasurementBinding) a.binding;
            // A new type starts with the length unit; the last predefined unit's row is picked.
            binding.containerUnits.getChildAt(PredefinedMeasurementTypeUnit.values().length - 1).performClick();
            ((View) binding.btnSave.views.background).performClick();
        });
        await(() -> screen[0].isFinishing());

        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final List<MeasurementType> types = Executors.newSingleThreadExecutor()
                .submit(() -> (List<MeasurementType>) accessor.getAll(MeasurementType.class)).get();
        final MeasurementType created = types.get(types.size() - 1);
        assertEquals("Biceps", created.getCustomName());
        assertEquals(PredefinedMeasurementTypeUnit.values()[PredefinedMeasurementTypeUnit.values().length - 1], created.getPredefinedUnit());
    }
}
