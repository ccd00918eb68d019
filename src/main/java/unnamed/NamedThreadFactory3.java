/*
 * Creates threads named with one of two fixed prefixes plus a counter that increases across all
 * threads from this factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean useWorkPrefix;

    public NamedThreadFactory3(boolean z) {
        this.useWorkPrefix = z;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A null runnable throws NullPointerException here, before any thread is created or the
        // counter moves.
        runnable.getClass();
        String str = this.useWorkPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet runs before naming, so the first thread is e.g. WM.task-1 and the next
        // WM.task-2.
        return new Thread(runnable, str + this.threadCount.incrementAndGet());
    }
}
