package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.data.CustomMeasurementData;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stores custom measurement types (a name with a predefined or typed unit) in measurement_types.
 * Screens that list the types observe it and reload after each change.
 */
public final class CustomMeasurementRepositoryImpl extends MainThreadDispatcher implements CustomMeasurementRepository, MeasurementTypesRepository {

    @Override
    public List getSources() {
        return Collections.EMPTY_LIST;
    }

    /** Stores a new type for the data; callback gets the stored MeasurementType. */
    public void saveMeasurement(CustomMeasurementData data, ResultCallback2 callback) {
        final var type = new MeasurementType(0L, data.getName(), OffsetDateTime.now(), null, data.getPredefinedUnit(), data.getCustomUnit());
        store(type, callback);
    }

    /** Writes the data over the stored type with its id; callback gets the updated MeasurementType. */
    public void updateMeasurement(CustomMeasurementData data, ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(MeasurementType.class, result -> {
            for (final MeasurementType stored : (Collection<MeasurementType>) result) {
                if (data.getId() != null && stored.getId() == data.getId()) {
                    store(new MeasurementType(stored.getId(), data.getName(), stored.getCreatedAt(), null,
                            data.getPredefinedUnit(), data.getCustomUnit()), callback);
                    return;
                }
            }
            Logger3.logError("Measurement type to update is missing. Should not happen!");
        });
    }

    public void store(MeasurementType type, ResultCallback2 callback) {
        EntryRepositoryImpl.data().runFilteredAndNotify(type, new ActionRunnable[]{() -> {
            newToken();
            callback.onResult(type);
        }});
    }
}
