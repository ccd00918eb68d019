package unnamed;

/** Told when a progress dialog was closed. */
public interface CloseHandler {
    void onProgressClosed();
}
