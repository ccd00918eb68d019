package unnamed;

/** SKELETON core1 */
public final class ScopedAction {
    public ScopedAction(Object p1, Object p2) {
    }

}
