package unnamed;

/** A node that caches the element it made for a key. */
public final class CachingNode {
    public Object cacheKey;
    public Object element;
}
