package unnamed;

/** Analytics and crash logging; the same log as AppLogger. */
public final class AppLog extends AppLogger {
    private AppLog() {
    }
}
