package unnamed;

/** Receives the connection state of a service client. */
public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
