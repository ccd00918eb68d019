package unnamed;

/** SKELETON core1 */
public final class PurchaseResultCallback {
    public PurchaseResultCallback(Object p1, Object p2) {
    }

}
