/*
 * Holds static defaults: a retry count of 0 and a timeout of 3,600,000 ms, which is one hour.
 */
package unnamed;

public abstract class WorkConstants {
    public static final int DEFAULT_RETRY_COUNT;
    public static final long DEFAULT_TIMEOUT_MS;

    static {
        DEFAULT_RETRY_COUNT = 0;
        KeyHolder.createTag("UnfinishedWorkListener");
        DEFAULT_TIMEOUT_MS = 3600000L;
    }
}
