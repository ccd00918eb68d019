package unnamed;

/** SKELETON core1 */
public final class BatchAction {
    public BatchAction(Object p1, Object p2, Object p3) {
    }

}
