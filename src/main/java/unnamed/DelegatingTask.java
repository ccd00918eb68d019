/*
 * Runs by passing its single wrapped task, in a one-element array, to the owner's execute method.
 */
package unnamed;

public class DelegatingTask implements ActionRunnable {
    public final ActionRunnable task;
    public final WorkerProvider owner;

    public DelegatingTask(WorkerProvider owner, ActionRunnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        ActionRunnable[] tasks = {task};
        int flags = WorkerProvider.flags;
        owner.execute(tasks);
    }
}
