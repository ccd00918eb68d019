/*
 * Loads data from the disk cache, one source key at a time. For each key combined with the request
 * signature, it looks up a cached file. For a file that is present, it tries the registry's model
 * loaders for that file in order, until one builds load data whose data class has a load path, and
 * then starts that fetcher with this object as its callback. The key and loader positions are kept
 * in fields, so the next startNext call continues where the last one stopped. Fetch results are
 * forwarded to the ready callback together with the key that produced the file.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator
        implements DataFetcherGenerator,
        DataFetcherCallback {

    public final List keys;
    public final DecodeRequest helper;
    public final FetcherReadyCallback callback;

    /**
     * Starts at -1 so that the first increment selects key 0.
     */
    public int sourceIndex = -1;
    public int modelLoaderIndex;

    public List modelLoaders;
    /**
     * Volatile because cancel may read it from another thread while startNext replaces it.
     */
    public volatile LoadData currentLoadData;
    public File cacheFile;

    public Key sourceKey;

    public DataCacheGenerator(
            final List keys,
            final DecodeRequest helper,
            final FetcherReadyCallback callback) {

        this.keys = keys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {

        while (true) {

            // Loaders for the current file are used up before the next key is considered. Keys
            // advance only when no loaders remain when this method is entered.
            if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {

                currentLoadData = null;
                boolean started = false;

                // Each loader tried is consumed, including ones that yield null load data or a
                // data class with no load path, so a later call continues with the next loader.
                while (!started && modelLoaderIndex < modelLoaders.size()) {

                    final ImageModelLoader loader = (ImageModelLoader) modelLoaders.get(modelLoaderIndex++);
                    currentLoadData = loader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);

                    if (currentLoadData != null
                            && helper.getLoadPath(currentLoadData.fetcher.getDataClass()) != null) {

                        currentLoadData.fetcher.loadData(helper.priority, this);
                        started = true;
                    }
                }

                // Returns whether a fetch began. If every remaining loader is skipped, this call
                // returns false and the following call moves on to the next key.
                return started;
            }

            if (++sourceIndex >= keys.size())
                return false;

            final Key key = (Key) keys.get(sourceIndex);
            final DataCacheKey originalKey = new DataCacheKey(key, helper.signature);
            // On a cache miss the file is null, no loaders are set, and the loop goes on to the
            // next key.
            final File file = helper.diskCacheProvider.getDiskCache().get(originalKey);
            cacheFile = file;

            if (file != null) {

                sourceKey = key;
                modelLoaders = helper.glideContext.getRegistry().getModelLoaders(file);
                modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {

        // Reads the volatile field once, so the null check and the cancel call act on the same
        // object.
        final LoadData loadData = currentLoadData;

        if (loadData != null)
            loadData.fetcher.cancel();
    }

    @Override
    public final void onLoadFailed(Exception e) {

        callback.onDataFetcherFailed(sourceKey, e, currentLoadData.fetcher, 3);
    }

    @Override
    public final void onDataReady(Object o) {

        // The key that located the cached file is passed in both key positions.
        callback.onDataFetcherReady(sourceKey, o, currentLoadData.fetcher, 3, sourceKey);
    }
}
