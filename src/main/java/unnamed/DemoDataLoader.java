/*
 * Once the measurement types arrive, fills storage with 123 days of sample data. Each day gets a
 * weight from WEIGHT_SAMPLES and a random set of measurements near it. The weights and the
 * date-keyed measurement map then go to the data store.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class DemoDataLoader implements ResultCallback2 {

    public final MeasurementTypeSubscriber viewModel;

    public DemoDataLoader(MeasurementTypeSubscriber viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object obj) {
        List measurementTypes = (List) obj;
        ArrayList weightEntries = new ArrayList();
        HashMap measurements = new HashMap();
        Random rand = new Random();
        // WEIGHT_SAMPLES needs at least 123 entries, and days count from the owner's startDate.
        for (int day = 0; day < 123; day++) {
            LocalDate date = viewModel.owner.startDate.plusDays(day);
            float weight = AppDataInitializer.WEIGHT_SAMPLES[day];
            weightEntries.add(new WeightEntry(date, weight));

            ArrayList dayMeasurements = new ArrayList();
            // The list goes into the map before it is filled, so later adds land in the mapped
            // list.
            measurements.put(date, dayMeasurements);

            ArrayList availableTypes = new ArrayList(measurementTypes);
            Collections.shuffle(availableTypes);

            // The bound is drawn again on every check, so the loop stops at the first draw not
            // above i. An empty type list makes nextInt(0) throw IllegalArgumentException.
            for (int i = 0; i < rand.nextInt(measurementTypes.size()); i++) {
                MeasurementType type = (MeasurementType) availableTypes.get(i);
                // Weight 80 with nextBoolean true and nextInt 4 gives 76.
                dayMeasurements.add(new MeasurementEntry(date, type, weight + (rand.nextBoolean() ? -1 : 1) * rand.nextInt(10)));
            }
        }

        viewModel.owner.getClass();
        DataSourceHandle dataStore = AppDataInitializer.getDataStore();
        ActionRunnable[] listTasks = new ActionRunnable[1];
        listTasks[0] = new GroupedListTask(this, measurements);
        ((AssetDataRepository) dataStore).updateListAndNotify(weightEntries, listTasks);
    }
}
