package unnamed;

import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A TLS connection spec: {@code a} TLS or not, {@code b} whether TLS extensions are supported,
 * {@code c} the cipher suites and {@code d} the TLS versions (null: the socket's own).
 */
public final class iy0 {
    public final boolean a;
    public final boolean b;
    public final String[] c;
    public final String[] d;

    public iy0(boolean isTls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.a = isTls;
        this.b = supportsTlsExtensions;
        this.c = cipherSuites;
        this.d = tlsVersions;
    }

    /** The cipher suites, or null for the socket's own. */
    public final List a() {
        return this.c == null ? null : Arrays.asList(this.c);
    }

    /** Whether the socket supports this spec: some of its versions and cipher suites are enabled. */
    public final boolean b(SSLSocket socket) {
        if (!this.a) {
            return false;
        }
        if (this.d != null && !intersects(this.d, socket.getEnabledProtocols())) {
            return false;
        }
        return this.c == null || intersects(this.c, socket.getEnabledCipherSuites());
    }

    /** The TLS versions, or null for the socket's own. */
    public final List c() {
        return this.d == null ? null : Arrays.asList(this.d);
    }

    private static boolean intersects(String[] a, String[] b) {
        if (a.length == 0 || b == null || b.length == 0) {
            return false;
        }
        for (String x : a) {
            for (String y : b) {
                if (x.equalsIgnoreCase(y)) {
                    return true;
                }
            }
        }
        return false;
    }
}
