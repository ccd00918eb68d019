package unnamed;

/** A client connection to Google Play services; disconnected when the account signs out. */
public class ApiClient {
    public boolean connected;
    public String lastDisconnectReason;

    public void disconnect(String reason) {
        connected = false;
        lastDisconnectReason = reason;
    }
}
