/*
 * Holds a retry attempt counter and the wall-clock time of the next retry. That time is an
 * exponentially growing delay, capped by a configured maximum.
 */
package unnamed;

public final class BackoffState {

  public final RetryPolicy policy;

  public int attempt;

  public long nextTime;

  public BackoffState(RetryPolicy policy) {
    this.policy = policy;
    attempt = 1;
    nextTime = computeNextDelay();
  }

  public final long computeNextDelay() {
    RetryPolicy policy = this.policy;
    Converters.checkNotNull(policy);
    long initialDelay = (Long) BackoffConfig.INITIAL_DELAY.get(null);
    long maxDelay = (Long) BackoffConfig.MAX_DELAY.get(null);

    // Calculate delay based on attempt number
    long delay = initialDelay;
    // Doubles the initial delay once per attempt after the first. For example, an initial 1000 at
    // attempt 3 gives 4000, unless the cap stops it sooner.
    for (int i = 1; i < attempt; i++) {
      delay *= 2; // Backoff multiplier
      if (delay >= maxDelay) {
        break;
      }
    }

    policy.getClock().getClass();
    // The result is an absolute time in milliseconds, not a duration.
    return Math.min(delay, maxDelay) + System.currentTimeMillis();
  }
}
