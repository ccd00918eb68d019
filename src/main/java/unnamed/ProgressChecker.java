package unnamed;

/**
 * Default argument of the progress checks: start at the first item.
 */
public final class ProgressChecker {
    public static final int DEFAULT_INDEX = 0;

    private ProgressChecker() {
    }
}
