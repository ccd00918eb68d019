/*
 * Turns a string model into a Uri with UriStreamLoader.parseUri. When the wrapped Uri loader
 * handles that Uri, the request goes on with the same size and options; otherwise the answer is
 * null.
 */
package unnamed;

import android.net.Uri;

/** Loads a model given as a string (as asset file descriptors) through the Uri loader. */
public final class UriModelLoader implements ImageModelLoader {
    public final ImageModelLoader uriLoader;
    public final int kind;

    public UriModelLoader(ImageModelLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = UriStreamLoader.parseUri((String) model);
        if (uri == null || !this.uriLoader.handles(uri)) {
            return null;
        }
        return this.uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        // Accepts any string, even one that parseUri rejects; buildLoadData then returns null.
        return model instanceof String;
    }
}
