package unnamed;

/** SKELETON core1 */
public final class PremiumInAppCallback {
    public PremiumInAppCallback(Object p1, Object p2) {
    }

}
