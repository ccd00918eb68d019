package unnamed;

import android.os.Parcelable;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoMetadata;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

/**
 * Second step of AssetFileManager.saveAsset: receives the stored asset of the same type and
 * checksum (or null). A stored one is the result as it is; otherwise the file is copied to its
 * asset path, its EXIF metadata read, and a new record inserted, off the main thread. onFinished
 * gets the asset, or onError with a message.
 */
public final class SaveAssetCallback implements ResultCallback {
    public final AssetFileManager owner;
    public final AssetType assetType;
    public final File file;
    public final String checksum;
    public final Parcelable additionalData;
    public final OffsetDateTime createdAt;
    public final ResultCallback onFinished;

    public SaveAssetCallback(AssetFileManager owner, AssetType assetType, File file, String checksum,
                             Parcelable additionalData, OffsetDateTime createdAt, ResultCallback onFinished) {
        this.owner = owner;
        this.assetType = assetType;
        this.file = file;
        this.checksum = checksum;
        this.additionalData = additionalData;
        this.createdAt = createdAt;
        this.onFinished = onFinished;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof Throwable) {
            onFinished.onError("Error while saving asset: " + ((Throwable) result).getMessage());
        } else if (result != null) {
            onFinished.onSuccess(result);
        } else {
            final AssetStore store = AssetHolder.getStore();
            final Callable<Object> save = () -> {
                final PhotoMetadata photoMetadata = (PhotoMetadata) new PhotoMetadataReader.MetadataTask(null)
                        .doInBackground(new File[]{file});
                final String metadata = photoMetadata != null ? photoMetadata.toJson().toString() : null;
                final Asset asset = new Asset(assetType, checksum, createdAt, metadata, 0, 1);
                final File target = AssetFileManager.getAssetFile(owner.context, asset);
                target.getParentFile().mkdirs();
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return store.insert(asset);
            };
            BackgroundTasks.execute(save, new ResultCallback() {
                @Override
                public void onResult(Object saved) {
                    if (saved instanceof Throwable) {
                        onFinished.onError("Error while saving asset: " + ((Throwable) saved).getMessage());
                    } else {
                        onFinished.onSuccess(saved);
                    }
                }
            });
        }
    }
}
