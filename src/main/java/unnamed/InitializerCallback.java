package unnamed;

/** SKELETON core1 */
public final class InitializerCallback {
    public InitializerCallback(Object p1, Object p2) {
    }

}
