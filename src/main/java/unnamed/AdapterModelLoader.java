/*
 * Its behaviour depends on kind. Kind 0 accepts only file URIs whose first path segment is
 * android_asset, and builds an asset fetcher for the path after the prefix. Any other kind accepts
 * every non-null model and returns load data with no fetcher.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

/**
 * Image model loader chosen by kind. 0: file:///android_asset/ URIs, opened through the asset
 * fetcher factory. 1: models handled by a polymorphic adapter, whose data it fetches itself.
 */
public final class AdapterModelLoader implements ImageModelLoader {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public final int kind;
    public final Object source;
    public final AssetFetcherFactory factory;

    public AdapterModelLoader(int kind, Object source, AssetFetcherFactory factory) {
        this.kind = kind;
        this.source = source;
        this.factory = factory;
    }

    public AdapterModelLoader(int kind, PolymorphicAdapter adapter) {
        this(kind, adapter, null);
    }

    @Override
    public boolean handles(Object model) {
        if (kind == 0) {
            if (!(model instanceof Uri)) {
                return false;
            }
            Uri uri = (Uri) model;
            return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
        }
        return model != null;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        if (kind == 0) {
            // This cuts the 22-character prefix, turning the example into img/a.png. It relies on
            // handles having accepted the model first, since a shorter string throws here.
            String assetPath = model.toString().substring(ASSET_PREFIX.length());
            return new LoadData(model, factory.createAssetFetcher((AssetManager) source, assetPath));
        }
        return new LoadData(model, null);
    }
}
