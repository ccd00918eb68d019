package unnamed;

/** A pick session: callback receives the picked images (an empty list when cancelled). */
public final class PickSession {
    public final ResultCallback callback;

    public PickSession(ResultCallback callback) {
        this.callback = callback;
    }
}
