package unnamed;

/** SKELETON core1 */
public final class DelayedLayoutStep {
    public DelayedLayoutStep(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
    }

}
