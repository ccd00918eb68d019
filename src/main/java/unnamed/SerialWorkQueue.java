package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A work queue that runs the submitted tasks one after another on one background thread. */
public final class SerialWorkQueue implements WorkQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
