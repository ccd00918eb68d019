/*
 * Finds the trusted certificate that issued a given certificate by reflectively calling a supplied
 * method on an X509TrustManager and unwrapping the TrustAnchor it returns. Equality, hashing and
 * toString all use both the trust manager and the method.
 */
package unnamed;

import okhttp3.internal.tls.TrustRootIndex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager x509TrustManager, Method method) {
        this.trustManager = x509TrustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        try {
            // The method is invoked with the certificate as its only argument and must return a
            // TrustAnchor; a null result makes getClass throw NullPointerException, which is not
            // caught here.
            Object invoke = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate);
            invoke.getClass();
            return ((TrustAnchor) invoke).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            // An exception thrown by the invoked method itself is read as no matching issuer, so
            // the caller gets null.
            return null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomTrustRootIndex) && this.trustManager.equals(((CustomTrustRootIndex) obj).trustManager) && this.findByIssuerAndSignatureMethod.equals(((CustomTrustRootIndex) obj).findByIssuerAndSignatureMethod);
    }

    public final int hashCode() {
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
