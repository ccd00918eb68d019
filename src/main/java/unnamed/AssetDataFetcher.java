/*
 * Opens one asset from an AssetManager, as an AssetFileDescriptor when kind is 0 or as an
 * InputStream for any other kind, and passes it to the callback. The opened object is kept in data
 * so that cleanup can later close it with the matching cast. getDataClass reports the same
 * kind-dependent type. Open failures reach the caller through onError and are not thrown.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher implements DataFetcher {
    /**
     * 0 selects the file-descriptor branch in every switch, and any other value selects the stream
     * branch.
     */
    public final int kind;
    /**
     * Holds the resource opened by the last loadData and stays null until a load succeeds; cleanup
     * casts it by kind, so it must match kind.
     */
    public Object data;
    public final String path;
    public final AssetManager assets;

    public AssetDataFetcher(AssetManager assets, String path, int kind) {
        this.kind = kind;
        this.assets = assets;
        this.path = path;
    }

    @Override
    public final void cleanup() {
        Object data = this.data;
        // If loadData never succeeded there is nothing to close.
        if (data == null) {
            return;
        }

        // A failed close is ignored, and data keeps its reference after closing.
        try {
            switch (kind) {
                case 0:
                    ((AssetFileDescriptor) data).close();
                    break;
                default:
                    ((InputStream) data).close();
                    break;
            }
        } catch (IOException e) {
        }

    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }

    }

    @Override
    public final int getDataSource() {
        // The same value is returned for both kinds.
        return 1;
    }

    @Override
    public final void loadData(DataCallbackHolder callbackHolder, ResultCallback6 callback) {
        try {
            switch (kind) {
                case 0: {
                    AssetFileDescriptor assetFileDescriptor = this.assets.openFd(this.path);
                    // It is stored before onSuccess so cleanup can still close it if the callback
                    // throws.
                    this.data = assetFileDescriptor;
                    callback.onSuccess(assetFileDescriptor);
                    break;
                }
                default: {
                    InputStream inputStream = this.assets.open(this.path);
                    this.data = inputStream;
                    callback.onSuccess(inputStream);
                    break;
                }
            }

        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            // Open failures, such as a path that does not exist, reach the caller only through
            // onError.
            callback.onError(e);
        }
    }
}
