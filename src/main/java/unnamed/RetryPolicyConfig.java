/*
 * Returns constant retry settings: initial delay 300, maximum delay 400, multiplier 16 and jitter
 * 0.
 */
package unnamed;

public final class RetryPolicyConfig implements RetryPolicy {

      @Override
      public final long getInitialDelay() {
            return 300L;
      }

      @Override
      public final long getMaxDelay() {
            return 400L;
      }

      @Override
      public final float getMultiplier() {
            return 16.0f;
      }

      @Override
      public final long getJitter() {
            return 0L;
      }
}
