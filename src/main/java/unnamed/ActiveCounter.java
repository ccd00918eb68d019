/*
 * Counts active users in an atomic integer that release decrements, and exposes shared default
 * Sizer and ThreadLocalFactory instances for all counters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActiveCounter extends CounterBase {
    public static final Sizer defaultSizer = new Sizer(3);
    public static final ThreadLocalFactory defaultBudget = new ThreadLocalFactory(7);
    public final AtomicInteger activeCount = new AtomicInteger();

    @Override // unnamed.CounterBase
    public final void release() {
        this.activeCount.decrementAndGet();
    }
}
