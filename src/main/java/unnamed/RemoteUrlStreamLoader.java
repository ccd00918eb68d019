/*
 * Adapts java.net.URL models to a loader of RemoteUrl models.
 */
package unnamed;

import java.net.URL;

/** Loads a java.net.URL model by asking the remote-url loader. */
public final class RemoteUrlStreamLoader implements ImageModelLoader {
    public final ImageModelLoader urlLoader;

    public RemoteUrlStreamLoader(ImageModelLoader urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        // Any model's toString text becomes the RemoteUrl. The width, height and options pass
        // through unchanged.
        return this.urlLoader.buildLoadData(new RemoteUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        // Only java.net.URL instances are accepted.
        return model instanceof URL;
    }
}
