package unnamed;

import java.net.HttpURLConnection;

/** An opened HTTP connection. */
public final class ConnectionHandle {
    public final HttpURLConnection connection;

    public ConnectionHandle(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** Closes the connection. */
    public void release() {
        this.connection.disconnect();
    }
}
