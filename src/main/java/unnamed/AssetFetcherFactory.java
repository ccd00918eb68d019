package unnamed;

import android.content.res.AssetManager;

/** Makes the fetcher that opens one asset file. */
public interface AssetFetcherFactory {
    DataFetcher createAssetFetcher(AssetManager assetManager, String fileName);
}
