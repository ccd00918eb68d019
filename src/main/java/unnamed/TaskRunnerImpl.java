package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background work one task at a time on its own thread. */
public class TaskRunnerImpl implements TaskRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskRunnerImpl() {
    }

    public void run(Runnable task) {
        TaskRunner.execute(executor, task);
    }
}
