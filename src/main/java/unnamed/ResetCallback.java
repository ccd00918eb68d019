package unnamed;

/** SKELETON core1 */
public final class ResetCallback {
    public ResetCallback(Object p1) {
    }

}
