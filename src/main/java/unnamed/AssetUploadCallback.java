/*
 * Continues a photo import once the cloud upload of one file reports back. A failure arrives as a
 * String. It is logged, and importFiles is called again on the owner with the same metadata, queue
 * and completion action, so the import moves on. A success saves the returned cloud path together
 * with the local file as an asset, and passes this callback on inside an AssetLoadCallback.
 */
package unnamed;

import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoAssetAdditionalData;

import java.io.File;
import java.util.Map;
import java.util.Queue;

public class AssetUploadCallback implements ResultCallback {
    public final ActionRunnable onComplete;

    public final Map metadata;

    public final File photoFile;

    public final Queue pendingQueue;

    public final AppDataInitializer owner;

    public AssetUploadCallback(
            AppDataInitializer owner,
            File photoFile,
            Map metadata,
            Queue pendingQueue,
            ActionRunnable onComplete
    ) {
        this.owner = owner;
        this.photoFile = photoFile;
        this.metadata = metadata;
        this.pendingQueue = pendingQueue;
        this.onComplete = onComplete;
    }

    @Override
    public final void onError(Object error) {
        String cloudPath = (String) error;
        Logger3.log(cloudPath);

        this.owner.importFiles(metadata, pendingQueue, onComplete);
    }

    @Override
    public final void onResult(Object result) {
        String cloudPath = (String) result;

        this.owner.getClass();

        AssetRepository assetRepository =
                (AssetRepository) Modules.getInstance(AssetRepository.class);

        AssetDescriptor descriptor = new AssetDescriptor(
                AssetType.C,
                photoFile,
                cloudPath,
                new PhotoAssetAdditionalData(
                        false,
                        null
                )
        );

        // The registered repository must be an AssetRepositoryImpl, or the cast below throws
        // ClassCastException.
        AssetLoadCallback callback = new AssetLoadCallback(this);
        ((AssetRepositoryImpl) assetRepository).saveAsset(descriptor, callback);
    }
}
