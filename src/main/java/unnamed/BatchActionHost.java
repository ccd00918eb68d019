/*
 * Tasks go into a queue under the object lock, and only an enqueue made while idle schedules a
 * drain. At most one drain runs at a time, so tasks never overlap.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs deferred actions one after another on its executor, in the order they
 * were handed in.
 */
public class BatchActionHost {
    public final Executor executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean running;

    public BatchActionHost(Executor executor) {
        this.executor = executor;
    }

    public void execute(DeferredAction2 action) {
        enqueue(action);
    }

    public synchronized void enqueue(Runnable task) {
        queue.add(task);
        if (!running) {
            running = true;
            executor.execute(this::drain);
        }
    }

    public void drain() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    // Clearing the flag in the same lock as the empty poll means a later enqueue
                    // always starts a fresh drain.
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
