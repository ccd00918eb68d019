package unnamed;

/** SKELETON core1 */
public final class ContentResolverHolder {
    public ContentResolverHolder(Object p1) {
    }

    public ContentResolverHolder(Object p1, Object p2) {
    }

}
