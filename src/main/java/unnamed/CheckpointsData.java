package unnamed;

/** SKELETON core1 */
public final class CheckpointsData {
    public CheckpointsData(Object p1, Object p2, Object p3, Object p4, Object p5) {
    }

}
