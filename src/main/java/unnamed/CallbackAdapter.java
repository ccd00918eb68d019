package unnamed;

/** SKELETON core1 */
public final class CallbackAdapter {
    public CallbackAdapter(Object p1, Object p2) {
    }

}
