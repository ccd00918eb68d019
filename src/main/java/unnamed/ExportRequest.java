package unnamed;

import java.io.File;

/** One support export: its exporter, the zip file to write and the callback that gets the zip (null when it failed). */
public final class ExportRequest {
    public final SupportReportExporter exporter;
    public final File directory;
    public final ResultCallback callback;

    public ExportRequest(SupportReportExporter exporter, File directory, ResultCallback callback) {
        this.exporter = exporter;
        this.directory = directory;
        this.callback = callback;
    }
}
