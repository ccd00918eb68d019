package unnamed;

/** SKELETON core1 */
public final class PremiumPurchaseCallback {
    public PremiumPurchaseCallback(Object p1, Object p2, Object p3) {
    }

}
