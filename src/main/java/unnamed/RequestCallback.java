package unnamed;

/**
 * Hands a finished request to whoever waits for it.
 */
public interface RequestCallback {
    void deliver(PendingRequest request);
}
