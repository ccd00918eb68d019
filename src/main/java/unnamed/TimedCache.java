package unnamed;

/**
 * A cache entry set: when it expires, its in-memory map, the cache policy and the retry settings
 * (backoff start, backoff factor, maximum attempts).
 */
public final class TimedCache extends ParsedEntity {
    public final long expiresAt;
    public final LruMap map;
    public final CollectionFlags policy;
    public final double initialBackoff;
    public final double backoffFactor;
    public final int maxAttempts;

    public TimedCache(long expiresAt, LruMap map, CollectionFlags policy, double initialBackoff, double backoffFactor, int maxAttempts) {
        this.expiresAt = expiresAt;
        this.map = map;
        this.policy = policy;
        this.initialBackoff = initialBackoff;
        this.backoffFactor = backoffFactor;
        this.maxAttempts = maxAttempts;
    }
}
