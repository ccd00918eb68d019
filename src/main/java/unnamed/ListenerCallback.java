package unnamed;

/** SKELETON core1 */
public final class ListenerCallback {
    public ListenerCallback(Object p1, Object p2) {
    }

}
