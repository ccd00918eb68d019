package unnamed;

/** Analytics and crash logging; the same log as AppLogger. */
public final class AnalyticsLogger extends AppLogger {
    private AnalyticsLogger() {
    }
}
