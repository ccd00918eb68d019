package unnamed;

/** SKELETON core1 */
public final class Action {
    public Action(Object p1, Object p2) {
    }

}
