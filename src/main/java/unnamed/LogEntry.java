package unnamed;

/** One log record: when it was made (nanoseconds) and where. */
public final class LogEntry {
    public final long timestampNanos;
    public final LogSite logSite;

    public LogEntry(long timestampNanos, LogSite logSite) {
        this.timestampNanos = timestampNanos;
        this.logSite = logSite;
    }
}
