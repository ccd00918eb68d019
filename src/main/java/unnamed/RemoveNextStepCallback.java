package unnamed;

import com.bradevan.data.entities.assets.Asset;

import java.util.List;
import java.util.Queue;

/**
 * One step of AssetFileManager.removeNext: receives the stored record of the asset (or null),
 * deletes the asset's file, keeps the record for the final delete and goes on with the queue.
 */
public final class RemoveNextStepCallback implements ResultCallback {
    public final AssetFileManager owner;
    public final List records;
    public final Asset asset;
    public final Queue<Asset> remainingAssets;
    public final ActionRunnable onFinished;

    public RemoveNextStepCallback(AssetFileManager owner, List records, Asset asset, Queue<Asset> remainingAssets,
                                  ActionRunnable onFinished) {
        this.owner = owner;
        this.records = records;
        this.asset = asset;
        this.remainingAssets = remainingAssets;
        this.onFinished = onFinished;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object stored) {
        AssetFileManager.getAssetFile(owner.context, asset).delete();
        if (stored instanceof Asset) {
            records.add(stored);
        } else if (stored instanceof Throwable) {
            Logger3.report("Error while looking up asset: " + ((Throwable) stored).getMessage());
        }
        owner.removeNext(remainingAssets, records, onFinished);
    }
}
