/*
 * Generates random demo history. When onResult receives the list of measurement types, it creates
 * up to weeks times entriesPerWeek weight entries on distinct past days, each with a random subset
 * of measurements. It then passes all the weights, with the measurement map wrapped in a
 * ResultsFlusher, to the data store in one call. Weights follow a linear trend by day difference
 * plus noise, and each measurement is a whole-number offset from that day's weight.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class DemoDataGenerator implements ResultCallback2 {

    public final AppDataInitializer dataHolder;
    public final int weeks;
    public final int entriesPerWeek;
    public final ActionRunnable callback;

    public DemoDataGenerator(AppDataInitializer dataHolder, int weeks, int entriesPerWeek, ActionRunnable callback) {
        this.dataHolder = dataHolder;
        this.weeks = weeks;
        this.entriesPerWeek = entriesPerWeek;
        this.callback = callback;
    }

    // Creates random weight entries, each with a random set of measurements, on distinct past days.
    @Override
    public final void onResult(Object result) {
        List<MeasurementType> measurementTypes = (List<MeasurementType>) result;
        Random random = new Random();
        Map<LocalDate, WeightEntry> weightEntries = new HashMap<>();
        Map<LocalDate, List<MeasurementEntry>> measurementsMap = new HashMap<>();
        Set<LocalDate> dateSet = new HashSet<>();
        LocalDate now = LocalDate.now();
        // A count of attempts, not of entries: a repeated day is skipped, so fewer entries can
        // result. Zero weeks or zero entries per week gives none.
        int entriesCount = entriesPerWeek * weeks;
        for (int i = 0; i < entriesCount; i++) {
            // Offsets run from 0 to weeks*7-1 days back, so today can be picked; weeks must be
            // positive here, or nextInt throws.
            LocalDate date = LocalDate.now().minusDays(random.nextInt(weeks * 7));
            if (dateSet.contains(date)) {
                continue;
            }
            // A trend of 30 units spread over entriesCount, starting at 70: a day difference of 14
            // with 28 attempts gives 14/28*30+70 = 85. The noise on the next line adds between -4
            // and just under +4.
            float avg = (float) DateTimeFormatUtils.daysBetween(now, date) / entriesCount * 30 + 70;
            float weight = avg + 8 * (random.nextFloat() - 0.5f);
            WeightEntry weightEntry = new WeightEntry(date, weight);
            weightEntries.put(date, weightEntry);
            List<MeasurementEntry> measurementEntries = new ArrayList<>();
            measurementsMap.put(date, measurementEntries);
            List<MeasurementType> measurementTypesCopy = new ArrayList<>(measurementTypes);
            Collections.shuffle(measurementTypesCopy);
            // The bound random.nextInt(size) is drawn again at every test, so the count varies and
            // stays below the number of types; an empty type list makes nextInt throw
            // IllegalArgumentException.
            for (int j = 0; j < random.nextInt(measurementTypes.size()); j++) {
                MeasurementType type = measurementTypesCopy.get(j);
                int multiplier = random.nextBoolean() ? -1 : 1;
                // Adds or subtracts a whole number from 0 to 9, so a weight of 72.5 gives a value
                // from 63.5 to 81.5.
                float value = weight + random.nextInt(10) * multiplier;
                MeasurementEntry measurementEntry = new MeasurementEntry(date, type, value);
                measurementEntries.add(measurementEntry);
            }
            // Marks the day so that later draws of it are skipped; both maps use the same day as
            // key.
            dateSet.add(date);
        }
        ((AssetDataRepository) dataHolder.getDataStore()).updateListAndNotify(new ArrayList<>(weightEntries.values()), new ResultsFlusher(this, measurementsMap));
    }
}
