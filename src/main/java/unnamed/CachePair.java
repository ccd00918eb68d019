package unnamed;

/** The two parts of a cache key provided together: a timestamp and the filter of the cache. */
public final class CachePair {
    public final long first;
    public final CacheFilter second;

    public CachePair(long first, CacheFilter second) {
        this.first = first;
        this.second = second;
    }
}
