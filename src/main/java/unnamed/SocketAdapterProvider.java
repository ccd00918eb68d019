package unnamed;

import javax.net.ssl.SSLSocket;

/** Makes the socket adapter of one TLS provider for the sockets it recognises. */
public interface SocketAdapterProvider {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter createSocketAdapter(SSLSocket socket);
}
