/*
 * AtomicLong counter that starts at Integer.MAX_VALUE and drops to zero on reset; ZERO_STATE is a
 * shared CounterState with 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends CounterBase {
   public static final CounterState ZERO_STATE;
   public final AtomicLong counter;

   static {
      ZERO_STATE = new CounterState(0);
   }

   public ResettableCounter() {
      this.counter = new AtomicLong(2147483647L);
   }

   @Override
   public final void reset() {
      this.counter.set(0L);
   }
}
