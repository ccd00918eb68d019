package unnamed;

/** A running file choice: whoever waits for the chosen files (an empty list when none). */
public final class FileChooserSession {
    public final ResultCallback2 callback;

    public FileChooserSession(ResultCallback2 callback) {
        this.callback = callback;
    }
}
