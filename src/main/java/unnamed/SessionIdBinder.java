package unnamed;

/** Records a session id in the ids collected so far. */
public final class SessionIdBinder {
    private SessionIdBinder() {
    }

    public static void bind(UuidHolder ids, String sessionId) {
        ids.add(sessionId);
    }
}
