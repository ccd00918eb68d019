package unnamed;

/** SKELETON core1 */
public final class DataServiceCallback {
    public DataServiceCallback(Object p1, Object p2) {
    }

}
