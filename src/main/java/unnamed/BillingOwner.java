package unnamed;

/**
 * The billing client's connection owner: the connection state (0 disconnected, 1 connecting,
 * 2 connected, 3 closed), the service connection, and the log of billing results.
 */
public class BillingOwner {
    public int connectionState;
    public Connection connection;

    public void setConnectionState(int state) {
        connectionState = state;
    }

    public void disconnect() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
        setConnectionState(3);
    }

    /** A bound billing service connection. */
    public interface Connection {
        void close();
    }
}
