/*
 * Result callback that, given an encoder, asks the asset data source to load by the Asset class.
 * It gets AssetRepository from the service locator and casts it to AssetRepositoryImpl. It then
 * wraps itself and the encoder in a BackupResultHandler and passes that handler, with the
 * repository, to a kind-1 ResultCallback11. The repository's data source, cast to BatchProcessor,
 * reports its load to that listener.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;

public class AssetLoadCallback2 implements ResultCallback {
    public final ResultCallback callback;
    public final boolean enabled;
    public final BackupSerializer presenter;

    public AssetLoadCallback2(BackupSerializer backupSerializer, boolean z, ResultCallback callback) {
        this.presenter = backupSerializer;
        this.enabled = z;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        DefaultEncoder encoder = (DefaultEncoder) obj;
        // getClass() acts as a null check: a null presenter throws NullPointerException before any
        // lookup starts.
        this.presenter.getClass();
        AssetRepository assetRepository = (AssetRepository) ServiceLocator.getInstance(AssetRepository.class);
        final BackupResultHandler resultHandler = new BackupResultHandler(this, encoder);
        // The casts throw ClassCastException if the locator or the repository return other
        // implementations.
        AssetRepositoryImpl assetCache = (AssetRepositoryImpl) assetRepository;
        DataSourceHandle dataSourceHandle2 = assetCache.getDataSourceHandle();

        final ResultCallback11 listener = new ResultCallback11(1, assetCache, resultHandler);
        final BatchProcessor batchProcessor = (BatchProcessor) dataSourceHandle2;
        batchProcessor.loadByClass(Asset.class, listener);
    }
}
