package unnamed;

/** Makes the support zip (device, app, settings, logs, crash files, purchase tokens) for "contact support". */
public interface ReportExporter {
    void exportSupportReport(ResultCallback callback);
}
