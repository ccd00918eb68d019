package unnamed;

/** SKELETON core1 */
public final class CheckpointTextsData {
    public CheckpointTextsData(Object p1, Object p2, Object p3, Object p4) {
    }

}
