package unnamed;

/** The settings a SyncManager is built with; the manager reads none of them. */
public final class SyncConfig {
}
