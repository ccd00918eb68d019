package unnamed;

/**
 * Told of changes to the remote configuration by generation: a commit (reload what depends on it)
 * or an invalidation (drop what was cached for older generations).
 */
public interface ConfigSync {
    void scheduleReload(int version);

    void invalidate(int version);
}
