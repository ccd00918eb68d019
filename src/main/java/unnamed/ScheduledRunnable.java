/*
 * Adapts a Runnable into a kotlinx coroutines DelayedTask for time t; run and toString delegate to
 * the wrapped task.
 */
package unnamed;

public final class ScheduledRunnable extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {

    public final Runnable task;

    public ScheduledRunnable(Runnable r, long t) {
        super(t);
        this.task = r;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
