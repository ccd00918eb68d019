/*
 * Wraps each submitted Runnable in a PrioritizedTask carrying its priority and an arrival number,
 * then hands it to a one-thread ThreadPoolExecutor. The executor's PriorityBlockingQueue orders
 * waiting tasks by compareTo. The worker is a daemon thread, so it does not keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** A single background thread that runs the queued tasks by priority, then by arrival. */
public class TaskExecutorImpl implements TaskExecutor {

    /** Priority of tasks queued without one. */
    public static final int DEFAULT_PRIORITY = 1;

    /**
     * Each execute takes the next number, so tasks with equal priority keep their submission
     * order.
     */
    public final AtomicLong sequence = new AtomicLong();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), runnable -> {
                final Thread thread = new Thread(runnable, "task-executor");
                thread.setDaemon(true);
                return thread;
            });

    public TaskExecutorImpl() {
        // Lets the only thread stop after 30 idle seconds; the next task starts a new one.
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable task) {
        execute(DEFAULT_PRIORITY, task);
    }

    @Override
    public final void execute(int priority, Runnable task) {
        executor.execute(new PrioritizedTask(priority, sequence.getAndIncrement(), task));
    }

    private static final class PrioritizedTask implements Runnable, Comparable<PrioritizedTask> {
        final int priority;
        final long order;
        final Runnable task;

        PrioritizedTask(int priority, long order, Runnable task) {
            this.priority = priority;
            this.order = order;
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }

        @Override
        public int compareTo(PrioritizedTask other) {
            // Example: a priority 0 task runs before a priority 1 task; two priority 1 tasks with
            // orders 4 and 7 run 4 first.
            return priority != other.priority ? Integer.compare(priority, other.priority) : Long.compare(order, other.order);
        }
    }
}
