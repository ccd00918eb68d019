/*
 * Stores four measurements of the first measurement type on a worker thread, runs
 * MeasurementTrendStats for thirty days through TrendStatsStrategy, and polls the main looper
 * until the result callback fires. The expected change shows which entries the calculation picks:
 * the newest entry against the last entry before the period starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.entities.TrendPeriod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.Executors;

/** The trend statistics: the change of a measurement over a period, from its stored entries. */
@RunWith(RobolectricTestRunner.class)
public class TrendStatsTest {

    @Test
    public void measurementTrendIsTheLatestValueMinusTheLastOneBeforeThePeriod() throws Exception {
        final LocalDate today = LocalDate.now();
        // The database is read and written on a separate thread, and get() blocks until it has
        // finished and returned the type it used.
        final MeasurementType waist = Executors.newSingleThreadExecutor().submit(() -> {
            final MeasurementType type = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(0);
            // The entries from 40 and 30 days ago lie before the period; those from 10 days ago
            // and today lie inside it. Only the 30-day one (89) and today's (86.5) decide the
            // result.
            GoalDataSourceBase.database().insertAll(Arrays.asList(new MeasurementEntry(today.minusDays(40), type, 90f), new MeasurementEntry(today.minusDays(30), type, 89f),
                    new MeasurementEntry(today.minusDays(10), type, 88f), new MeasurementEntry(today, type, 86.5f)));
            return type;
        }).get();

        final Object[] result = new Object[1];
        new TrendStatsStrategy(0).execute(new MeasurementTrendStats(TrendPeriod.THIRTY_DAYS, waist, false), value -> result[0] = value);
        // Up to 250 rounds of 20 ms (5 s). idleFor advances the main looper's clock so posted and
        // delayed callbacks run.
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The 30 days, today counted, begin the day after the entry of 30 days ago, the last one before them: 86.5 - 89.
        assertEquals(-2.5f, ((FloatValue) result[0]).value, 0.001f);
    }
}
