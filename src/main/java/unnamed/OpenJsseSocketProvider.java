/*
 * Supplies TLS building blocks from the OpenJSSE provider: a TLSv1.3 SSLContext and the provider's
 * default X509 trust manager. IS_AVAILABLE records, when the class loads, whether the OpenJSSE
 * class can be found. Creating an instance needs that class, because the provider field builds
 * one.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseSocketProvider extends SocketProviderBase {
    public static final boolean IS_AVAILABLE;
    public final Provider provider = new OpenJSSE();

    static {
        boolean z = false;
        try {
            // Looks the class up without initialising it, using the class loader that loaded
            // Navigation; if the class is missing, the flag stays false.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, Navigation.class.getClassLoader());
            z = true;
        } catch (ClassNotFoundException ignored) {
            // OpenJSSE is not on the classpath
        }
        IS_AVAILABLE = z;
    }

    @Override // unnamed.SocketProviderBase
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
    }

    @Override // unnamed.SocketProviderBase
    public final String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    @Override // unnamed.SocketProviderBase
    public final SSLContext getSslContext() throws NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLSv1.3", this.provider);
        return sslContext;
    }

    @Override // unnamed.SocketProviderBase
    public final X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // A null KeyStore makes the factory use the provider's default trust material.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Accepts only a single trust manager that is an X509TrustManager; any other result is
            // logged with its contents and gives null.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            String arrays = Arrays.toString(trustManagers);
            Logger.warn("Unexpected default trust managers: ".concat(arrays));
            return null;
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, leaves this method as an undeclared throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no checked-exception check applies at run
        // time; the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
