package unnamed;

/** Selects which cached entries a cache key matches. */
public class CacheFilter {
}
