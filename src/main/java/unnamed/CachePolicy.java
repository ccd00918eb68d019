package unnamed;

/**
 * How long a queued backend call may wait before it runs: calls made while the app is in the
 * background are spread over a random delay within these bounds (in milliseconds).
 */
public enum CachePolicy {
    NONE(0L, 0L),
    DEFAULT(0L, 5000L),
    LONG(5000L, 10000L);

    public final long minDelayMillis;
    public final long maxDelayMillis;

    CachePolicy(long minDelayMillis, long maxDelayMillis) {
        this.minDelayMillis = minDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }
}
