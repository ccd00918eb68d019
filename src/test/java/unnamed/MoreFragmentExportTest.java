package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/**
 * The More tab's CSV export: CsvExporter writes every weigh-in (newest first, as loaded) with its
 * weekday, weight in the user's unit, BMI (with a height) and note columns into a file handed to
 * the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentExportTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void exportWritesTheEntriesAndOpensTheShareSheet() throws Exception {
        final LocalDate day = LocalDate.of(2026, 3, 2);
        final boolean[] stored = new boolean[2];
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(day.plusDays(1), 79.5f, "after \"run\""), new ActionRunnable[]{() -> stored[0] = true});
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(day, 80f), new ActionRunnable[]{() -> stored[1] = true});
        await(() -> stored[0] && stored[1]);
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(java.util.List.of(
                new MeasurementEntry(day, (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(0), 95f)))).get();
        ((ExportCache) Modules.getInstance(CallbackMarker.class)).save(180f);

        final MoreFragment fragment = MoreTabFixtures.moreTab();

        ((MoreBinding) fragment.binding).itemExport.binding.background.performClick();
        final Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(fragment.requireActivity()).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        final Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", share.getType());
        final String name = share.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(name.startsWith("better_weight_export_"));
        final File file = new File(new File(fragment.requireActivity().getFilesDir(), "export"), name);
        final byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals((byte) 0xEF, bytes[0]);
        // With a height there is a BMI column, and a note column as one entry has a note; the
        // measurement types are those the database starts with.
        final String[] lines = new String(bytes, 3, bytes.length - 3, StandardCharsets.UTF_8).split("\n");
        assertEquals("Date;Weekday;Weight (kg);BMI;Note;Chest (cm);Waist (cm);Hips (cm);Bust (cm);Neck (cm);Wrist (cm)"
                + ";Left arm (cm);Right arm (cm);Left thigh (cm);Right thigh (cm);Calf (cm);Body fat (%);Body water (%)", lines[0]);
        assertEquals(3, lines.length);
        assertTrue(lines[1].startsWith("2026-03-03;Tuesday;79.5;"));
        assertTrue(lines[2].startsWith("2026-03-02;Monday;80.0;"));
        // The day's measurement is in its type's column.
        assertTrue(lines[2], lines[2].contains(";95"));
    }
}
