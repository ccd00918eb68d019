package unnamed;

/** The background step queued after a crash handler starts: records that it ran. */
public final class CrashReportTask implements Runnable {
    public final CrashReportHandler handler;
    public volatile boolean done;

    public CrashReportTask(CrashReportHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.done = true;
    }
}
