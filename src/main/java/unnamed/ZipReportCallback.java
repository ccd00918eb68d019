package unnamed;

import java.io.File;

/** Gets the packed support zip, or null when it could not be written, and tells the callback. */
public final class ZipReportCallback implements ResultCallback {
    public final Object exporter;
    public final File zipFile;
    public final ResultCallback callback;

    public ZipReportCallback(Object exporter, File zipFile, ResultCallback callback) {
        this.exporter = exporter;
        this.zipFile = zipFile;
        this.callback = callback;
    }

    @Override
    public void onResult(Object zip) {
        if (zip == null) {
            callback.onFailure("Support report could not be written.");
            return;
        }
        callback.onSuccess(zip);
    }
}
