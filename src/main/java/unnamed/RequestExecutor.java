package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs queued requests one after another off the main thread. */
public class RequestExecutor implements RequestQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void enqueue(Runnable request) {
        executor.execute(request);
    }
}
