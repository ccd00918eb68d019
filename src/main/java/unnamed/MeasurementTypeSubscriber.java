package unnamed;

import com.bradevan.data.entities.MeasurementType;

/**
 * Registers a {@link DemoDataLoader} for {@link MeasurementType} data.
 */
public class MeasurementTypeSubscriber implements ActionRunnable {
    public final SubscriberOwner owner;

    public MeasurementTypeSubscriber(SubscriberOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Throws NullPointerException here when owner is null, before the data store is
        // touched.
        owner.getClass();
        DataSourceHandle db = AppDataInitializer.getDataStore();

        DemoDataLoader listener = new DemoDataLoader(this);
        ((BatchProcessor) db).loadByClass(MeasurementType.class, listener);
    }
}
