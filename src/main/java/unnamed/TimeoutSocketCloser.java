/*
 * Okio asynchronous timeout that closes its socket when the deadline passes, which makes blocked
 * reads and writes on that socket fail. newTimeoutException reports the timeout as a
 * SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.AsyncTimeout;

public final class TimeoutSocketCloser extends AsyncTimeout {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket sock = this.socket;

        try {
            sock.close();
        } catch (Exception e) {
            OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + sock, e);
        } catch (AssertionError e) {
            // Some Android versions throw this from close() on an already broken socket
            if (e.getCause() != null) {
                String message = e.getMessage();
                // Only an AssertionError that has a cause and whose own message contains
                // "getsockname failed" is logged and swallowed; any other is rethrown.
                if (message != null ? message.contains("getsockname failed") : false) {
                    OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + sock, e);
                    return;
                }
            }

            throw e;
        }
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        // The message is always "timeout". A non-null cause is chained so the underlying failure
        // stays visible.
        SocketTimeoutException errorInstance = new SocketTimeoutException("timeout");
        if (cause != null) {
            errorInstance.initCause(cause);
        }

        return errorInstance;
    }
}
