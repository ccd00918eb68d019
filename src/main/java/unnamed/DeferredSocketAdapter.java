/*
 * Wraps a SocketAdapterFactory and creates the real adapter lazily, on the first socket the
 * factory matches. It reports itself as supported, and every protocol query and configure call
 * goes through that delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DeferredSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public DeferredSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so that concurrent callers create at most one delegate. Until a socket matches,
     * the delegate stays null and creation is retried on the next call. Once it is set, it is
     * returned for any later socket without checking the factory again.
     */
    public final synchronized SocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
        if (this.delegate == null && this.factory.matchesSocket(socket)) {
            this.delegate = this.factory.createSocketAdapter(socket);
        }
        return this.delegate;
    }

    @Override // unnamed.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        // Returns null while no delegate exists. configureSocket likewise does nothing in that
        // case.
        return null;
    }

    @Override // unnamed.SocketAdapter
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override // unnamed.SocketAdapter
    public final boolean isSupported() {
        return true;
    }

    @Override // unnamed.SocketAdapter
    public final void configureSocket(SSLSocket sslSocket, String str, List protocols) throws IOException, NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureSocket(sslSocket, str, protocols);
        }
    }
}
