package unnamed;

/** SKELETON core1 */
public final class InAppQueryCallback {
    public InAppQueryCallback(Object p1, Object p2) {
    }

}
