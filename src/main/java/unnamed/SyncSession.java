package unnamed;

/** A session being synced, known by its key (the user it belongs to). */
public final class SyncSession {
    public final String key;

    public SyncSession(String key) {
        this.key = key;
    }
}
