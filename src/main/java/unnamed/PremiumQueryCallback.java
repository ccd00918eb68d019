package unnamed;

/** SKELETON core1 */
public final class PremiumQueryCallback {
    public PremiumQueryCallback(Object p1, Object p2) {
    }

}
