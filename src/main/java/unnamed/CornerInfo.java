package unnamed;

/** SKELETON core1 */
public final class CornerInfo {
    public CornerInfo(Object p1, Object p2, Object p3) {
    }

}
