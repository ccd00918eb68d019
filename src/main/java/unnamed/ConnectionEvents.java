package unnamed;

/** Connection state of a service client. */
public interface ConnectionEvents {
    void onConnectionSuspended(int cause);

    void onConnected();
}
