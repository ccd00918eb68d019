package unnamed;

/**
 * The state of a retry loop: the current delay and when the retries started.
 */
public final class RetryBackoff {
    public long delayMillis;
    public long startNanos;
}
