/*
 * Action that, when run, looks up the WeightRepository and asks it to load all MeasurementEntry
 * records asynchronously, with a PhotoRegistrar built around this object as the callback.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;

public class WeightLoadCallback implements ActionRunnable {
    public final AppDataInitializer initializer;
    public final ActionRunnable callback;

    public WeightLoadCallback(AppDataInitializer initializer, ActionRunnable callback) {
        this.initializer = initializer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WeightRepository weightRepository = (WeightRepository) Modules.getInstance(WeightRepository.class);
        ActionRunnable[] callbacks = {new PhotoRegistrar(this)};
        ((WeightRepositoryImpl) weightRepository).getAllAsync(MeasurementEntry.class, callbacks);
    }
}
