package unnamed;

/** The crash handler once it has started. */
public final class CrashInitResult {
    public final CrashReportHandler handler;

    public CrashInitResult(CrashReportHandler handler) {
        this.handler = handler;
    }
}
