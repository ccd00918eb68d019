package unnamed;

/** SKELETON core1 */
public final class TrialEvent {
    public TrialEvent(Object p1, Object p2) {
    }

}
