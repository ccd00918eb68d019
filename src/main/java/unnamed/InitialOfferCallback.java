package unnamed;

/** SKELETON core1 */
public final class InitialOfferCallback {
    public InitialOfferCallback(Object p1, Object p2, Object p3) {
    }

}
