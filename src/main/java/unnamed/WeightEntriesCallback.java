package unnamed;

/** SKELETON core1 */
public final class WeightEntriesCallback {
    public WeightEntriesCallback(Object p1, Object p2) {
    }

}
