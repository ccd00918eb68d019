/*
 * When run, it does not execute the task itself: it hands the executor of the given TaskExecutors
 * a CallbackRunnable that wraps the task and the callback holder, with mode choosing that
 * wrapper's variant.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final ContentResolverHolder callback;
    public final TaskExecutors executor;
    public final int mode;
    public final Runnable task;

    public DispatchTask2(TaskExecutors executors, Runnable runnable, ContentResolverHolder holder, int i) {
        this.mode = i;
        this.executor = executors;
        this.task = runnable;
        this.callback = holder;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ContentResolverHolder contentResolverHolder = this.callback;
        Runnable runnable = this.task;
        TaskExecutors executors = this.executor;
        // The mode maps to a wrapper mode: 0 gives 0, 1 gives 2, and any other value gives 1.
        switch (i) {
            case 0:
                executors.executor.execute(new CallbackRunnable(runnable, contentResolverHolder, 0));
                return;
            case 1:
                executors.executor.execute(new CallbackRunnable(runnable, contentResolverHolder, 2));
                return;
            default:
                executors.executor.execute(new CallbackRunnable(runnable, contentResolverHolder, 1));
                return;
        }
    }
}
