/*
 * Runs the task on the calling thread, then settles the future from the outcome.
 */
package unnamed;

/** Runs a task and completes its future (kind 17: a logging task). */
public final class FutureCompletingRunnable implements Runnable {
    public final LogTaskFuture future;
    public final lh8 requirement;
    public final Runnable task;
    public final int kind;

    public FutureCompletingRunnable(LogTaskFuture future, lh8 requirement, Runnable task, int kind, boolean unused) {
        this.future = future;
        this.requirement = requirement;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any Throwable, Errors included, fails the future, so it is not left pending when the
        // task throws; completion with null comes only after a normal return.
        try {
            task.run();
            future.complete(null);
        } catch (Throwable error) {
            future.fail(error);
        }
    }
}
