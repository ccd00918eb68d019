package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Run by a JVM shutdown hook (kind 1, the only kind made): shuts the executor down, waits up to
 * two seconds for its queued work, then stops what is still running.
 */
public final class ExecutorShutdownHook implements Runnable {
    public final int kind;
    public final ExecutorService executor;

    public ExecutorShutdownHook(int kind, ExecutorService executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
