package unnamed;

/** SKELETON core1 */
public final class KeyPool {
    public KeyPool(Object p1) {
    }

}
