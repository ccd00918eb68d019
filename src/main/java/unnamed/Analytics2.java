package unnamed;

/** Analytics and crash logging; the same log as AppLogger. */
public final class Analytics2 extends AppLogger {
    private Analytics2() {
    }
}
