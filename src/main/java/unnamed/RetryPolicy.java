package unnamed;

/**
 * Timing of repeated attempts: the first delay, the cap on the delay, the factor each delay grows
 * by, and the random jitter added to it (all delays in milliseconds).
 */
public interface RetryPolicy {
    long getInitialDelay();

    long getMaxDelay();

    float getMultiplier();

    long getJitter();
}
