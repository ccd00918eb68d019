package unnamed;

import com.bradevan.data.entities.MeasurementType;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives the measurement type the user confirmed to delete and removes its entries
 * (DELETE FROM measurement_entries WHERE type=?) and then the type. The repository's observers are
 * told, then the callback runs. A type that is not stored only records the fault before the callback.
 */
public final class RepositoryCallback implements ResultCallback2 {
    public final CustomMeasurementRepositoryImpl repository;
    public final Runnable callback;

    public RepositoryCallback(CustomMeasurementRepositoryImpl repository, Runnable callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        if (result == null) {
            AppUtils3.recordException(new RuntimeException("Measurement type to delete is missing. Should not happen!"));
            callback.run();
            return;
        }
        final var type = (MeasurementType) result;
        final var accessor = (DatabaseManager) PurchasesServiceHolder.getInstance();
        DatabaseExecutor.runOnSerialExecutorWithActions(
                () -> {
                    new QueryTask(accessor, type.getId(), 0).perform();
                    accessor.getAdapter(MeasurementType.class).deleteAll(accessor.database, new ArrayList<>(Collections.singletonList(type)));
                },
                () -> {
                    repository.newToken();
                    callback.run();
                });
    }
}
