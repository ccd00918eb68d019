package unnamed;

/** SKELETON core1 */
public final class JobTask {
    public JobTask(Object p1, Object p2) {
    }

}
