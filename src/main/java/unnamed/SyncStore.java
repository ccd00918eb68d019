package unnamed;

/**
 * The sync state: the current session (state, null while there is none) and the key of the
 * session the store was last updated for. The store is enabled once it has a session key.
 */
public final class SyncStore {
    public final MutableStateFlowImpl state = new MutableStateFlowImpl(null);
    public volatile String key;

    public final void update(String key) {
        this.key = key;
    }

    public final boolean isEnabled() {
        return this.key != null;
    }
}
