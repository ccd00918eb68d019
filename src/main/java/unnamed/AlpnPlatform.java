/*
 * Configures ALPN for an OkHttp Platform through the standard SSLParameters API:
 * configureTlsExtensions writes the requested protocols' names onto a socket, and
 * getSelectedProtocol reads back the negotiated one. SUPPORTS_ALPN is computed once at class load,
 * from the Java specification version or else from a reflection probe.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class AlpnPlatform extends Platform {
    public static final boolean SUPPORTS_ALPN;

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostName, List protocols) {
        SSLParameters sslParameters = sslSocket.getSSLParameters();

        ArrayList supportedProtocols = new ArrayList<>();
        Iterator iterator = protocols.iterator();

        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // HTTP_1_0 entries are dropped; all other protocols keep their input order.
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                supportedProtocols.add(protocol);
            }
        }

        // Presized to the filtered count.
        ArrayList protocolNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supportedProtocols, 10));
        int size = supportedProtocols.size();
        int i = 0;

        while (i < size) {
            Object protocol = supportedProtocols.get(i);
            i++;
            // Each protocol is offered by its string.
            protocolNames.add(((Protocol) protocol).toString());
        }

        sslParameters.setApplicationProtocols((String[]) protocolNames.toArray(new String[0]));
        // getSSLParameters hands back a copy, so the protocol list only reaches the socket once
        // the parameters are set again.
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String protocol = sslSocket.getApplicationProtocol();
            // A null result means no protocol has been chosen yet, and an empty string means ALPN
            // was not used; both are reported as null.
            boolean isNullOrEmpty = protocol == null || protocol.equals("");

            if (!isNullOrEmpty) {
                return protocol;
            }
        } catch (UnsupportedOperationException e) {
        }

        return null;
    }

    static {
        String specVersion = System.getProperty("java.specification.version");
        Integer majorVersion;

        if (specVersion != null) {
            // Modern runtimes report a plain integer such as "17", which passes the check below;
            // "1.8" does not parse and falls through to the reflection probe.
            majorVersion = StringsKt.toIntOrNull(specVersion);
        } else {
            majorVersion = null;
        }

        boolean supported = false;

        if (majorVersion != null) {
            if (majorVersion.intValue() >= 9) {
                supported = true;
            }
        } else {
            // Older runtimes report no parsable version; probe for the ALPN API instead.
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                supported = true;
            } catch (NoSuchMethodException e) {
            }
        }

        SUPPORTS_ALPN = supported;
    }
}
