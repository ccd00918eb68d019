/*
 * Starts a filtered asynchronous repository query for one MeasurementType. Each run wraps this
 * runner and the context's current callback in a DeferredAction2 of kind 23 and passes it as the
 * only extra argument.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementType;

public class MeasurementTypeRunner implements ActionRunnable {

    public final MeasurementType type;
    public final MeasurementRunContext owner;


    public MeasurementTypeRunner(MeasurementRunContext context, MeasurementType type) {

        this.owner = context;
        this.type = type;
    }


    @Override
    public final void run() {
        final MeasurementRunContext owner = this.owner;
        // The repository is fetched from the provider on each run. The store is the data
        // repository itself.
        final AssetDataRepository rawAssetStore = owner.repositoryProvider.get();
        final MeasurementTypeRunner current = this;
        // The callback is read when run is called, not at construction, so a replacement set on
        // the context before run is the one passed on.
        final ActionRunnable previous = owner.callback;
        ActionRunnable[] args = {new DeferredAction2(23, current, previous)};

        AssetDataRepository repo = rawAssetStore;
        repo.runFilteredAsync(this.type, args);
    }
}
