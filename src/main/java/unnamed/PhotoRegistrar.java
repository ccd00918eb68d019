package unnamed;

import com.bradevan.data.entities.PhotoEntry;

public class PhotoRegistrar implements ActionRunnable {
    public final WeightLoadCallback owner;

    public PhotoRegistrar(WeightLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WeightLoadCallback owner = this.owner;
        // Throws NullPointerException when initializer is null, before the repository is touched.
        owner.initializer.getClass();
        // Reads every PhotoEntry with the owner's callback as the only action.
        WeightRepository dataManager = (WeightRepository) Modules.getInstance(WeightRepository.class);
        ((WeightRepositoryImpl) dataManager).getAllAsync(
                PhotoEntry.class,
                new ActionRunnable[]{owner.callback}
        );
    }
}
