/*
 * Checks that deleting a custom measurement type also removes the entries recorded under it. The
 * test saves a type through the repository, takes it as the last type the accessor lists, and
 * stores one entry for it. It then starts the delete through a query whose callback wraps the
 * repository, and checks that neither the type nor any entry is left. Reads and writes go through
 * offMain because they may not run on the test's main thread. await pumps the main looper so that
 * callbacks posted there can run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.data.CustomMeasurementData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Deleting a custom measurement type (the confirmation of CustomMeasurementActivity). */
@RunWith(RobolectricTestRunner.class)
public class CustomMeasurementDeleteTest {

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds, running queued main-looper
     * tasks each round; it returns quietly on timeout, so each caller checks its condition again
     * afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Database work runs off the main thread, as the app runs it. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor and blocks on get, so the work has finished
        // before the test goes on; an exception in it surfaces wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void confirmedDeleteRemovesTheTypeAndItsEntries() throws Exception {
        final var repository = (CustomMeasurementRepositoryImpl) Modules.getInstance(CustomMeasurementRepository.class);
        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final AtomicReference<Object> saved = new AtomicReference<>();
        repository.saveMeasurement(new CustomMeasurementData("Waist"), saved::set);
        await(() -> saved.get() != null);
        final List types = offMain(() -> accessor.getAll(MeasurementType.class));
        // The newly saved type is taken as the last row listed, so this relies on getAll returning
        // types in the order they were stored.
        final MeasurementType type = (MeasurementType) types.get(types.size() - 1);
        offMain(() -> {
            accessor.insertAll(new ArrayList<>(Collections.singletonList(new MeasurementEntry(LocalDate.now(), type, 80f))));
            return null;
        });
        // Exactly one entry exists before the delete, so the emptiness check at the end shows the
        // delete removed it.
        assertEquals(1, offMain(() -> accessor.getAll(MeasurementEntry.class)).size());

        final AtomicBoolean deleted = new AtomicBoolean();
        // The delete runs asynchronously; the runnable handed to RepositoryCallback sets the flag
        // that the await below waits on.
        EntryRepositoryImpl.data().queryByClassSince(MeasurementType.class, type.getId(),
                new RepositoryCallback(repository, () -> deleted.set(true)));
        await(deleted::get);

        assertTrue(deleted.get());
        // Only the deleted type's id is ruled out; other types may remain in the table.
        for (Object left : offMain(() -> accessor.getAll(MeasurementType.class))) {
            assertTrue(((MeasurementType) left).getId() != type.getId());
        }
        assertTrue(offMain(() -> accessor.getAll(MeasurementEntry.class)).isEmpty());
    }
}
