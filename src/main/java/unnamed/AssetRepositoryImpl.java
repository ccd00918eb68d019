package unnamed;

import android.content.Context;

import com.bradevan.data.entities.assets.Asset;

import java.io.File;
import java.util.ArrayList;

/**
 * The app's asset repository: the asset files of AssetFileManager, the stored asset records, and
 * listeners told when the assets changed (after a sync or a restore).
 */
public class AssetRepositoryImpl extends AssetFileManager {
    /** The context whose files directory holds the assets. */
    public final Context storage;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public AssetRepositoryImpl(Context context) {
        super(context);
        this.storage = context;
    }

    public static File resolveAssetFile(Context storage, Asset asset) {
        return getAssetFile(storage, asset);
    }

    /** The store of the asset records. */
    public DataStore getDataStore() {
        return Modules.getInstance(DataStore.class);
    }

    /** The data store that loads the asset records (AssetDataRepository). */
    public DataSourceHandle getDataSourceHandle() {
        return Modules.getInstance(DataSourceHandle.class);
    }

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
