/*
 * Supplies an adapter for SSL sockets; createSocketAdapter builds a new DefaultSocketAdapter on
 * every call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.ConscryptPlatform;

public final class SocketAdapterFactory implements SocketAdapterProvider {

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean enabled = ConscryptPlatform.Companion.isSupported();
        return false;
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket socket) {
        return new DefaultSocketAdapter();
    }
}
