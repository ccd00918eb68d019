package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSslAdapter implements SocketAdapter {
    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket sSLSocket) {
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final boolean isAvailable() {
        PlatformRegistry platform = PlatformRegistry.INSTANCE;
        return FeatureEvent.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) throws IOException {
        try {
            SocketCompat.prepare(sSLSocket);
            SSLParameters sSLParameters = sSLSocket.getSSLParameters();
            PlatformRegistry platform = PlatformRegistry.INSTANCE;
            sSLParameters.setApplicationProtocols((String[]) FeatureEvent.protocolNames(list).toArray(new String[0]));
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
