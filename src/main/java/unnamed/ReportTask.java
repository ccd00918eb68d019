package unnamed;

/** Sends the stored crash reports with the current settings; kind 1 runs while startup waits, kind 0 later. */
public final class ReportTask implements Runnable {
    public final CrashReportHandler handler;
    public final AppData settings;
    public final int kind;

    public ReportTask(CrashReportHandler handler, AppData settings, int kind) {
        this.handler = handler;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
        CrashReporter reporter = handler.controller;
        if (reporter != null) {
            reporter.sendReports(settings);
        }
    }
}
