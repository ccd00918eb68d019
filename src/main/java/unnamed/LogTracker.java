package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the log errors reported, shared by the handlers that report them. */
public final class LogTracker {
    public final AtomicInteger errorCount = new AtomicInteger();

    public int recordError() {
        return errorCount.incrementAndGet();
    }
}
