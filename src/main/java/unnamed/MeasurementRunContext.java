package unnamed;

import java.util.function.Supplier;

/**
 * What a MeasurementTypeRunner saves its measurement type through: the provider of the data
 * repository, and the action run once the save has finished.
 */
public final class MeasurementRunContext {
    public final Supplier<AssetDataRepository> repositoryProvider;
    public final ActionRunnable callback;

    public MeasurementRunContext(Supplier<AssetDataRepository> repositoryProvider, ActionRunnable callback) {
        this.repositoryProvider = repositoryProvider;
        this.callback = callback;
    }
}
