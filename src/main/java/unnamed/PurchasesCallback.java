package unnamed;

/** SKELETON core1 */
public final class PurchasesCallback {
    public PurchasesCallback(Object p1, Object p2) {
    }

}
