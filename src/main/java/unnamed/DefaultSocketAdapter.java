/*
 * Implements SocketAdapter by forwarding every call to one okhttp ConscryptSocketAdapter made with
 * the instance, so support checks, socket matching, TLS setup and protocol lookup all follow that
 * adapter.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;

/** The socket adapter of Conscrypt sockets: ALPN through okhttp's Conscrypt adapter. */
public final class DefaultSocketAdapter implements SocketAdapter {
    private final ConscryptSocketAdapter adapter = new ConscryptSocketAdapter();

    @Override
    public boolean isSupported() {
        return adapter.isSupported();
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return adapter.matchesSocket(socket);
    }

    @Override
    public void configureSocket(SSLSocket socket, String hostName, List protocols) {
        // configureSocket maps onto the adapter's configureTlsExtensions, passing hostName and
        // protocols through unchanged.
        adapter.configureTlsExtensions(socket, hostName, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }
}
