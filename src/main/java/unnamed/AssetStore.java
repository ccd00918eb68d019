package unnamed;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored asset records (table `assets`) of the app's database service. Reads and writes block,
 * so they run on a background task (AssetStoreQuery, AssetLookupQuery, the save and remove
 * callbacks of AssetFileManager).
 */
public final class AssetStore {
    public final DataAccessor database;

    public AssetStore(DataAccessor database) {
        this.database = database;
    }

    /** The stored record with the asset's id, or null when it is not stored. */
    public Asset findStored(Asset asset) {
        for (Object stored : database.getAll(Asset.class)) {
            if (((Asset) stored).getId() == asset.getId()) {
                return (Asset) stored;
            }
        }
        return null;
    }

    /** The stored record of the type with the checksum, or null. */
    public Asset findByChecksum(AssetType type, String checksum) {
        for (Object stored : database.getAll(Asset.class)) {
            final Asset asset = (Asset) stored;
            if (asset.getType() == type && asset.getChecksum() != null && asset.getChecksum().equals(checksum)) {
                return asset;
            }
        }
        return null;
    }

    /** Inserts the asset and answers it with the id the database gave it. */
    public Asset insert(Asset asset) {
        final List ids = database.getAdapter(Asset.class).insertAll(database.database, new ArrayList<>(Collections.singletonList(asset)));
        if (ids != null && !ids.isEmpty()) {
            asset.setId((Long) ids.get(0));
        }
        return asset;
    }

    /** Removes the records. */
    public void deleteAll(List<Asset> assets) {
        if (!assets.isEmpty()) {
            database.getAdapter(Asset.class).deleteAll(database.database, assets);
        }
    }
}
