package unnamed;

/** Makes the worker threads of a pool, named after the pool, at background priority. */
public final class WorkerThreadFactory implements java.util.concurrent.ThreadFactory {
    public final String name;
    private final java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger();

    public WorkerThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        final Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name + "-" + count.incrementAndGet());
        return thread;
    }
}
