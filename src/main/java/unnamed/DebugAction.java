package unnamed;

/** SKELETON core1 */
public final class DebugAction {
    public DebugAction(Object p1) {
    }

}
