package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker pool of the default coroutine dispatcher: corePoolSize threads kept, up to
 * maxPoolSize, idle threads ending after idleWorkerKeepAliveNs.
 */
public final class CoroutineScheduler {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    public final ThreadPoolExecutor executor;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, schedulerName + "-worker-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>() {
            @Override
            public boolean offer(Runnable r) {
                ThreadPoolExecutor pool = executor;
                // A new worker only when every worker is busy or has a task waiting.
                if (pool != null && pool.getActiveCount() + size() >= pool.getPoolSize()
                        && pool.getPoolSize() < pool.getMaximumPoolSize()) return false;
                return super.offer(r);
            }
        };
        this.executor = new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize),
                idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, queue, factory, (r, pool) -> {
                    if (pool.isShutdown()) throw new RejectedExecutionException("Scheduler " + schedulerName + " is shut down");
                    if (!queue.offer(r)) pool.execute(r);
                });
    }

    /** Runs the task on the pool (the task mode is not used here). */
    public static void dispatchWork(CoroutineScheduler scheduler, Runnable task, int mode) {
        scheduler.executor.execute(task);
    }
}
