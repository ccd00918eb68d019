package unnamed;

/** Analytics and crash logging; the same log as AppLogger. */
public final class Analytics extends AppLogger {
    private Analytics() {
    }
}
