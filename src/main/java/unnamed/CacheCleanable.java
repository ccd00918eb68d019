package unnamed;

/** Modules key of the photo cache cleaner: removes cached files that are no longer needed. */
public interface CacheCleanable {
    void clean();
}
