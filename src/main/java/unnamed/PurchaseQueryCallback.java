package unnamed;

/** SKELETON core1 */
public final class PurchaseQueryCallback {
    public PurchaseQueryCallback(Object p1, Object p2) {
    }

}
