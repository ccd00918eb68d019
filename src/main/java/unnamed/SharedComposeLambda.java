package unnamed;

/** SKELETON core1 */
public final class SharedComposeLambda {
    public SharedComposeLambda(Object p1, Object p2, Object p3) {
    }

}
