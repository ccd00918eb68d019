package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the tasks given to it one at a time, in order, on the wrapped executor (WorkManager's serial executor). */
public final class LockGuard implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public LockGuard(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new DispatchRunnable(4, this, command));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Called when a task has finished: starts the next one. */
    public synchronized void unlock() {
        scheduleNext();
    }

    public void release() {
        unlock();
    }

    private void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
