package unnamed;

/** Makes the support zip (device, app and settings details, counts of the user's data) for "contact support". */
public interface ReportExporter {
    void exportSupportReport(ResultCallback callback);
}
