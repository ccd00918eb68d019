package unnamed;

/** SKELETON core1 */
public final class TargetWeightCallback {
    public TargetWeightCallback(Object p1, Object p2, Object p3) {
    }

}
