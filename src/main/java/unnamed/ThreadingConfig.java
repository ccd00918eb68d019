/*
 * Creates one shared ExecutorProvider around a DatabaseTask, and one ThreadRegistry, when the
 * class first loads.
 */
package unnamed;

public abstract class ThreadingConfig {
    public static final ThreadRegistry registry;
    public static final ExecutorProvider executor;

    static {
        DatabaseTask task = new DatabaseTask(3);
        executor = new ExecutorProvider(task);
        registry = new ThreadRegistry();
    }
}
