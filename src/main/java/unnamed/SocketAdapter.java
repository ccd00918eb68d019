package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up TLS extensions (ALPN) on the sockets of one TLS provider. */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    /** Offers the protocols (ALPN) for hostName on the socket. */
    void configureSocket(SSLSocket socket, String hostName, List protocols) throws IOException, NoSuchMethodException;

    /** The protocol the handshake chose, or null. */
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;
}
