package unnamed;

/** Builds an {@link iy0} connection spec. */
public final class hg0 {
    public boolean a;
    public boolean b;
    public String[] c;
    public String[] d;

    public hg0(int kind) {
    }

    /** Sets the cipher suites. */
    public final void c(String... cipherSuites) {
        if (!this.a) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        }
        if (cipherSuites.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        this.c = cipherSuites.clone();
    }

    /** Sets the TLS versions. */
    public final void e(String... tlsVersions) {
        if (!this.a) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        }
        if (tlsVersions.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        this.d = tlsVersions.clone();
    }

    public final iy0 a() {
        return new iy0(this.a, this.b, this.c, this.d);
    }
}
