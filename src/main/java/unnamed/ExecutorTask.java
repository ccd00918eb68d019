package unnamed;

/** SKELETON core1 */
public final class ExecutorTask {
    public ExecutorTask(Object p1, Object p2) {
    }

}
