package unnamed;

/** SKELETON core1 */
public final class ExecutorCallback {
    public ExecutorCallback(Object p1, Object p2) {
    }

}
