package unnamed;

/** SKELETON core1 */
public final class HelperSyncCallback {
    public HelperSyncCallback(Object p1, Object p2) {
    }

}
