/*
 * Same path as UriModelLoader: parses the string model to a Uri and delegates to the wrapped
 * loader when it handles that Uri, otherwise returns null.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

/** Loads a model given as a string by parsing it to a Uri and asking the Uri loader. */
public final class UriStreamLoader implements ImageModelLoader {
    public final ImageModelLoader uriLoader;
    public final int kind;

    public UriStreamLoader(ImageModelLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    static Uri parseUri(String model) {
        if (model.isEmpty()) {
            return null;
        }
        if (model.charAt(0) == '/') {
            return Uri.fromFile(new File(model));
        }
        Uri uri = Uri.parse(model);
        return uri.getScheme() == null ? Uri.fromFile(new File(model)) : uri;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = parseUri((String) model);
        if (uri == null || !this.uriLoader.handles(uri)) {
            return null;
        }
        return this.uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof String;
    }
}
