package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Packs the support report text into the zip file; the file, or the failure, goes to the callback. */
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
    public void onResult(Object reportText) {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            zip.putNextEntry(new ZipEntry("report.txt"));
            zip.write(((String) reportText).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            AppUtils3.recordException(e);
            callback.onFailure("Support report could not be written.");
            return;
        }
        callback.onSuccess(zipFile);
    }
}
