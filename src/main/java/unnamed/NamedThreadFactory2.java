/*
 * Thread factory whose constructor fixes one of two naming schemes. Each scheme numbers its
 * threads from an atomic counter, so concurrent calls get distinct names.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final Object sharedState;
    public final int threadKind;

    public NamedThreadFactory2() {
        this.threadKind = 0;
        this.sharedState = new AtomicInteger(0);
    }

    public NamedThreadFactory2(AtomicLong counter) {
        this.threadKind = 1;
        this.sharedState = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (threadKind) {
            case 0:
                thread = new Thread(runnable);
                AtomicInteger counter = (AtomicInteger) sharedState;
                // Numbers start at 0, so the first thread is named arch_disk_io_0.
                thread.setName("arch_disk_io_" + counter.getAndIncrement());
                return thread;

            case 1:
                // The task is wrapped in a PriorityRunnable with argument 0 before the default
                // factory builds the thread.
                thread = Executors.defaultThreadFactory().newThread(new PriorityRunnable(runnable, 0));
                AtomicLong longCounter = (AtomicLong) sharedState;
                // The count follows the name with no separator. It starts at the caller's counter
                // value, which anyone else holding that AtomicLong also advances.
                thread.setName("awaitEvenIfOnMainThread task continuation executor" + longCounter.getAndIncrement());
                return thread;

            default:
                // Every thread from the default factory gets the same fixed name
                thread = ((ThreadFactory) sharedState).newThread(runnable);
                thread.setName("ScionFrontendApi");
                return thread;
        }
    }
}
