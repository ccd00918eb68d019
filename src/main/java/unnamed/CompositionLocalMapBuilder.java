package unnamed;

/** SKELETON core1 */
public final class CompositionLocalMapBuilder {
    public CompositionLocalMapBuilder(Object p1) {
    }

}
