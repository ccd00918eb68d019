/*
 * Continues a file import after one asset request ends. On success the returned asset is stored in
 * the shared metadata map under the holder's photo file; on error the message is reported instead.
 * Both paths then call importFiles again with the same map, queue and completion callback, so the
 * import proceeds either way.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;

public class AssetLoadCallback implements ResultCallback {

    public final AssetUploadCallback holder;

    public AssetLoadCallback(AssetUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object asset) {
        holder.metadata.put(holder.photoFile, (Asset) asset);
        holder.owner.importFiles(holder.metadata,
                holder.pendingQueue, holder.onComplete);
    }

    @Override
    public final void onError(Object error) {
        Logger3.report((String) error);
        holder.owner.importFiles(holder.metadata,
                holder.pendingQueue, holder.onComplete);
    }
}
