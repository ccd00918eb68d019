package unnamed;

/** Gives the current section of the remote configuration, or null when it has none. */
public interface SourceProvider {
    ReadOnlyConfigMap getSection(SyncSection section);
}
