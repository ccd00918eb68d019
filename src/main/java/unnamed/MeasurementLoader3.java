/*
 * Loads MeasurementType records from a stored progress id onward and supplies the stored
 * WeightNumberType. As an item source it offers no items.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.entities.WeightNumberType;

import java.util.Collections;
import java.util.List;

public class MeasurementLoader3 extends SubscriptionActions implements ItemSource, MeasurementLoaderProvider {

  @Override
  public final List getItems() {
    // Collections.EMPTY_LIST is a shared immutable list, so callers cannot add to it.
    return Collections.EMPTY_LIST;
  }

  /**
   * Queries MeasurementType records from the id stored in measurementsProgressTypeLong. The type (or
   * null) and the weight number type go to consumer.
   */
  public final void loadMeasurements(Consumer2 consumer) {
    long lastId = (long) PreferenceKeys.get(PreferenceKeys.measurementsProgressTypeLong);
    WorkerKey dbHelper = (WorkerKey) ServiceLocator.getInstance(WorkerKey.class);
    MeasurementTypeListener listener = new MeasurementTypeListener(this, consumer);
    WorkerProvider workerProvider = (WorkerProvider) dbHelper;
    BatchProcessor qv = (BatchProcessor) workerProvider.getDatabase();
    ResultCallback2 batchRunnable = listener;
    // Results go to a MeasurementTypeListener holding this loader and the consumer. The query runs
    // on the database from the WorkerKey service cast to WorkerProvider.
    qv.queryByClassSince(MeasurementType.class, lastId, batchRunnable);
  }

  public final WeightNumberType getWeightNumberType() {
    int sampleSize = (int) PreferenceKeys.get(PreferenceKeys.weightNumberType);
    WeightNumberType type = null;
    // Picks the first type whose sampleSize equals the stored int. Any value that matches no type
    // gives SEVEN_DAY.
    for (WeightNumberType weightNumberType : WeightNumberType.values()) {
      if (weightNumberType.sampleSize == sampleSize) {
        type = weightNumberType;
        break;
      }
    }
    if (type == null) {
      type = WeightNumberType.SEVEN_DAY;
    }
    return type;
  }
}
