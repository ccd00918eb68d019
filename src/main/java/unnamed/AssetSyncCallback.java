/*
 * Finds the known assets whose checksum is absent from the result list and imports their local
 * files. Known assets are keyed by checksum, so when two share a checksum only the later one is
 * kept; then every checksum in the result is struck out. Any assets left over are resolved to
 * files through AssetFileManager.getAssetFile and passed to an ImportTask on the shared thread
 * pool with the same listener. When none are left, the listener's onComplete runs at once.
 */
package unnamed;

import android.os.AsyncTask;

import com.bradevan.data.entities.assets.Asset;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetSyncCallback implements ResultCallback2 {
    public final AssetFileManager storage;
    public final List<Asset> knownAssets;
    public final ActionRunnable callback;

    public AssetSyncCallback(AssetFileManager manager, List<Asset> assets, ActionRunnable listener) {
        this.storage = manager;
        this.knownAssets = assets;
        this.callback = listener;
    }

    @Override
    public final void onResult(Object result) {
        Map<String, Asset> map = new HashMap();
        for (Asset asset : knownAssets) {
            map.put(asset.getChecksum(), asset);
        }
        // result must be a List of Asset; any other type throws ClassCastException here.
        for (Asset asset : (List<Asset>) result) {
            map.remove(asset.getChecksum());
        }
        if (!map.isEmpty()) {
            Collection<Asset> assets = map.values();
            ArrayList<File> files = new ArrayList();
            if (assets != null) {
                for (Asset asset : assets) {
                    files.add(AssetFileManager.getAssetFile(storage.context, asset));
                }
            }
            ImportTask task = new ImportTask(1);
            task.callback = callback;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 
                (File[]) files.toArray(new File[0]));
        } else {
            callback.onComplete();
        }
    }
}
