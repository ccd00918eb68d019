package unnamed;

/** SKELETON core1 */
public final class AssetsResultCallback {
    public AssetsResultCallback(Object p1, Object p2) {
    }

}
