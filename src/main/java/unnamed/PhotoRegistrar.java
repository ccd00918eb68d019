package unnamed;

import com.bradevan.data.entities.PhotoEntry;

public class PhotoRegistrar implements ActionRunnable {
    public final MeasurementEntryRegistrar owner;

    public PhotoRegistrar(MeasurementEntryRegistrar owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementEntryRegistrar owner = this.owner;
        // Throws NullPointerException when dataSource is null, before the repository is touched.
        owner.dataSource.getClass();
        // Runs execute for PhotoEntry with the owner's listener as the only action.
        WeightRepository dataManager = (WeightRepository) Modules.getInstance(WeightRepository.class);
        ((WeightRepositoryImpl) dataManager).execute(
                PhotoEntry.class,
                new ActionRunnable[]{owner.listener}
        );
    }
}
