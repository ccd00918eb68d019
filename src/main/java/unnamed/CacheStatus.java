package unnamed;

/**
 * State of a cached value (offerings, customer info): not looked at yet, none cached, cached but
 * stale, or fresh.
 */
public enum CacheStatus {
    NOT_CHECKED,
    NOT_FOUND,
    STALE,
    VALID
}
