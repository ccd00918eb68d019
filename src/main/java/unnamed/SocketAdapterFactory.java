package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketAdapterProvider {

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean enabled = SocketSupport.enabled;
        return false;
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket socket) {
        return new DefaultSocketAdapter();
    }
}
