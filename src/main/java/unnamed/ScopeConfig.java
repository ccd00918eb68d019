package unnamed;

/**
 * The measurement service that scoped components (ScopedPresenterBase) belong to: its owner, and
 * how many of its InitializableComponent2s were made and how many are initialized.
 */
public final class ScopeConfig {
    public final Object owner;
    public int createdCount;
    public int initializedCount;

    public ScopeConfig(Object owner) {
        this.owner = owner;
    }
}
