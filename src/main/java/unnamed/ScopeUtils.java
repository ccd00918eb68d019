package unnamed;

/** Closing of a task scope that holds no resource: nothing has to be released. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static void close() {
        // A no-op closeable scope owns no executor or stream, so there is nothing to release.
    }
}
