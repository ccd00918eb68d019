/*
 * Holds an image engine's four executors and two listeners, all set once by the constructor and
 * fixed from then on; only pool can be assigned afterwards.
 */
package unnamed;

/** Makes the jobs of an image engine on its executors; {@code pool} recycles the jobs. */
public final class EngineJobFactory {
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor decodeExecutor;
    public final TaskExecutor animationExecutor;
    public final TaskExecutor priorityExecutor;
    public final Object jobListener;
    public final Object resourceListener;
    /**
     * The constructor does not set it, so it is null until something assigns it.
     */
    public Object pool;

    public EngineJobFactory(TaskExecutor sourceExecutor, TaskExecutor decodeExecutor, TaskExecutor animationExecutor,
            TaskExecutor priorityExecutor, Object jobListener, Object resourceListener) {
        this.sourceExecutor = sourceExecutor;
        this.decodeExecutor = decodeExecutor;
        this.animationExecutor = animationExecutor;
        this.priorityExecutor = priorityExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
    }
}
