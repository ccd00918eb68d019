/*
 * Adapts an SSLSocket to the SocketAdapter contract through Android's SSLSockets API. It reports
 * whether a socket qualifies, turns on session tickets and sets the ALPN protocol list, and reads
 * back the protocol the socket selected.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

public final class AndroidSslAdapter implements SocketAdapter {
    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        // A null or empty application protocol is reported as null, so callers see null whenever
        // no protocol was chosen.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        // Only sockets that SSLSockets recognises can take the calls made in configureSocket.
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final boolean isSupported() {
        Platform.Companion platform = Platform.Companion;
        // SSLSockets needs API level 29, so older Android versions and non-Android platforms
        // report false.
        return FeatureEvent.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(sSLSocket, true);
            SSLParameters sSLParameters = sSLSocket.getSSLParameters();
            Platform.Companion platform = Platform.Companion;
            // The ALPN list is FeatureEvent.protocolNames applied to list, turned into the String
            // array that the parameters API takes.
            sSLParameters.setApplicationProtocols((String[]) FeatureEvent.protocolNames(list).toArray(new String[0]));
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // A platform IllegalArgumentException is rethrown as IOException, so callers only need
            // to handle the declared exception type.
            throw new IOException("Android internal error", e);
        }
    }
}
