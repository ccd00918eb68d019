/*
 * Only constants, with a private constructor, so it is never instantiated: worker limits, idle
 * keep-alive time and a name.
 */
package unnamed;

/** The sizing of the default coroutine scheduler. */
public final class SchedulerConfig {
    /**
     * Math.max keeps at least two core workers, even on a one-processor device.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int MAX_POOL_SIZE = 2097150;
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = java.util.concurrent.TimeUnit.SECONDS.toNanos(60);
    public static final String SCHEDULER_NAME = "DefaultDispatcher";

    private SchedulerConfig() {
    }
}
