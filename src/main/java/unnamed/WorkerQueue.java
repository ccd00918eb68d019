package unnamed;

/** Runs submitted jobs one after another on a background worker. */
public interface WorkerQueue {
    void submit(Runnable job);
}
