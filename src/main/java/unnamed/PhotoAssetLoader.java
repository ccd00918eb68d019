/*
 * Runnable that collects the non-null assets of the owner's photo entries into a set. It then asks
 * the AssetRepository from Modules, used as an AssetFileManager, to remove them all, passing an
 * AssetCallback bound to this loader.
 */
package unnamed;

import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.assets.Asset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class PhotoAssetLoader implements ActionRunnable {
    public final PhotoDataOwner owner;

    public PhotoAssetLoader(PhotoDataOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PhotoDataOwner owner = this.owner;
        Collection entries = owner.entries;
        ArrayList assets = new ArrayList();
        // A null entries collection yields an empty set, and removeAll is still called.
        if (entries != null) {
            for (Object obj : entries) {
                PhotoEntry entry = (PhotoEntry) obj;
                Asset asset = entry.getAsset();
                if (asset != null) {
                    assets.add(asset);
                }
            }
        }
        // The HashSet drops duplicate assets shared by several entries, as decided by Asset's
        // equals and hashCode.
        HashSet assetSet = new HashSet(assets);
        // Evaluated only for its null check: a null link in this chain throws NullPointerException
        // before any removal starts.
        owner.dataHolder.dataSource.store.cache.getClass();
        AssetRepository repository = (AssetRepository)Modules.getInstance(AssetRepository.class);
        AssetCallback callback = new AssetCallback(this);
        // The repository instance must also implement AssetFileManager, or this cast throws
        // ClassCastException.
        AssetFileManager fileManager = (AssetFileManager)repository;
        fileManager.removeAll(assetSet, callback);
    }
}
