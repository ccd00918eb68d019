package unnamed;

/** Runs tasks one after another off the main thread. */
public interface TaskExecutor {

    void execute(Runnable task);

    /** Among waiting tasks, a lower priority number runs first; equal numbers run in order. */
    void execute(int priority, Runnable task);
}
