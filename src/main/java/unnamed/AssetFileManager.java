/*
 * Stores, removes, cleans and measures asset files kept under the app's files directory, in type,
 * year and month folders, each file named by its checksum. removeAll copies the assets into a
 * queue, and removeNext takes one asset per call. For that asset it runs a store query on a
 * background task and gives a step callback the remaining queue, the shared record list and the
 * final callback; once the queue is empty, the final callback fires. saveAsset first looks up a
 * stored record by type and checksum, then passes the result to a save callback that holds the
 * descriptor's data. AssetSizeTask adds up file sizes off the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Parcelable;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;

import java.io.File;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public class AssetFileManager implements AssetRepository {

    public final Context context;

    public AssetFileManager(Context context) {
        this.context = context;
    }

    /**
     * Builds filesDir/assets/typeDir/year/month/checksum without touching the disk, so callers
     * must check themselves that the file exists, as AssetSizeTask does.
     */
    public static File getAssetFile(Context context, Asset asset) {
        String assetsPath = context.getFilesDir() + File.separator
                + "assets" + File.separator
                + asset.getType().directoryName + File.separator
                + asset.getYearString() + File.separator
                + asset.getMonthString();

        return new File(new File(assetsPath), asset.getChecksum());
    }

    /**
     * An empty collection completes at once through onFinished. Otherwise every step and the
     * RemoveAllCallback that wraps onFinished share the same records list.
     */
    public final void removeAll(Collection<Asset> remainingAssets, ActionRunnable onFinished) {
        if (!remainingAssets.isEmpty()) {
            List records = new ArrayList<>();
            // The ArrayDeque copy is what gets polled, so the caller's collection is left as it
            // was.
            removeNext(
                    new ArrayDeque<>(remainingAssets),
                    records,
                    new RemoveAllCallback(this, records, onFinished));
        } else {
            onFinished.onComplete();
        }
    }

    /**
     * poll returns null once the queue is drained, and that is the only path to onFinished here. A
     * non-empty queue instead starts one background query per call.
     */
    public final void removeNext(Queue<Asset> remainingAssets, List records, ActionRunnable onFinished) {
        Asset asset = remainingAssets.poll();

        if (asset != null) {
            RemoveNextStepCallback stepCallback =
                    new RemoveNextStepCallback(this, records, asset, remainingAssets, onFinished);
            ResultCallback loadCallback = stepCallback;
            AssetStore store = (AssetStore) AssetHolder.getStore();
            BackgroundTasks.execute(new AssetStoreQuery(store, asset, 0), loadCallback);
        } else {
            onFinished.onComplete();
        }
    }

    @Override
    public final void clearTempFiles() {
        // Temp folders are resolved against each asset type's own module context, not
        // this.context, so every module's folders are covered.
        for (AssetType assetType : AssetType.values()) {
            File[] files = new File[3];
            ContextComponent component = (ContextComponent) Modules.getInstance(assetType.moduleKey);
            Context moduleContext = component.context;
            files[0] = new File(moduleContext.getFilesDir(), "photos_select_temp");
            files[1] = new File(moduleContext.getFilesDir(), "photos_capture_temp");
            files[2] = new File(moduleContext.getFilesDir(), "photos_pre_compress_temp");
            // All three folder paths go into one action that runs on the shared AsyncTask thread
            // pool, with ActionRunnable.EMPTY as the only callback, so nothing is reported back.
            List fileList = Arrays.asList(files);
            FileListAction action = new FileListAction(29, fileList);
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            ActionRunnable[] callbacks = {ActionRunnable.EMPTY};
            AsyncFileTask task = new AsyncFileTask(0);
            task.action = action;
            task.callbacks = callbacks;
            task.executeOnExecutor(executor, new Void[0]);
        }
    }

    /**
     * A missing creation time is replaced by the current time in the system default zone before it
     * is captured in the callback.
     */
    public final void saveAsset(final AssetDescriptor assetDescriptor, final ResultCallback onFinished) {
        AssetType assetType = assetDescriptor.getType();
        File file = assetDescriptor.getFile();
        String checksum = assetDescriptor.getChecksum();
        OffsetDateTime createdAt =
                (assetDescriptor.getCreatedAt() == null) ? OffsetDateTime.now(ZoneId.systemDefault()) : assetDescriptor.getCreatedAt();
        Parcelable additionalData = assetDescriptor.getAdditionalData();

        SaveAssetCallback saveCallback =
                new SaveAssetCallback(
                        this,
                        assetType,
                        file,
                        checksum,
                        additionalData,
                        createdAt,
                        onFinished);
        AssetStore store = (AssetStore) AssetHolder.getStore();
        // The lookup by type and checksum runs first in the background. SaveAssetCallback receives
        // its result together with the file, checksum, extra data and timestamp.
        BackgroundTasks.execute(new AssetLookupQuery(store, assetType, checksum, 2), saveCallback);
    }

    public static class AssetSizeTask extends AsyncTask<Asset, Void, Long> {

        public final Context context;
        public final ResultCallback2 callback;

        public AssetSizeTask(Context context, ResultCallback2 callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public final Long doInBackground(Asset... assets) {
            long assetsSize = 0L;

            for (Asset asset : assets) {
                File file = AssetFileManager.getAssetFile(context, asset);
                if (file.exists() && file.canRead()) {
                    assetsSize += file.length();
                }
            }

            return assetsSize;
        }

        @Override
        public final void onPostExecute(Long result) {
            // AsyncTask calls this on the main thread, and the sum is passed on only when a
            // callback was supplied.
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }
}
