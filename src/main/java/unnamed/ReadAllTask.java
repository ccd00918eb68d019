package unnamed;

/** SKELETON core1 */
public final class ReadAllTask {
    public ReadAllTask(Object p1, Object p2) {
    }

}
