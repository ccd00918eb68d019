/*
 * Checks that a TLS peer's leaf certificate covers the host name a connection was opened for.
 * verify refuses non-ASCII host names, takes the first peer certificate and hands it to
 * matchesCertificate. matchesCertificate compares IP-literal hosts against the certificate's IP
 * address entries and other hosts against its DNS name entries, including single-label wildcards.
 * getSubjectAltNames pulls the entries of one type, and isAscii drives both the early refusal and
 * whether names are lower-cased.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    // Returns the subject alternative names of the given type (2 = DNS name, 7 = IP address)
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        // A parse failure is treated like a certificate with no alternative names: both give an
        // empty list, so the caller finds no match.
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList<String> names = new ArrayList<>();
                for (List<?> list : subjectAlternativeNames) {
                    // Each entry is a type and value pair. Entries with fewer than two items, a
                    // different type or a null value are dropped, and the value is cast to String.
                    if (list != null && list.size() >= 2 && Objects2.areEqual(list.get(0), i)) {
                        Object obj = list.get(1);
                        if (obj == null) {
                            continue;
                        }
                        names.add((String) obj);
                    }
                }
                return names;
            }
        } catch (CertificateParsingException unused) {
        }
        return Collections.emptyList();
    }

    // The UTF-8 byte count equals the char count only when every char is ASCII
    public static boolean isAscii(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex >= 0) {
            if (endIndex > str.length()) {
                String message = "endIndex > string.length: " + endIndex + " > " + str.length();
                throw new IllegalArgumentException(message);
            }
            // j adds up the UTF-8 byte length: 1 for chars below 128, 2 below 2048 and 3 for other
            // chars, with surrogates handled just below.
            long j = 0;
            int i2 = 0;
            while (i2 < endIndex) {
                char charAt2 = str.charAt(i2);
                if (charAt2 < 128) {
                    j++;
                } else {
                    long i;
                    if (charAt2 < 2048) {
                        i = 2;
                    } else {
                        // A high surrogate followed by a low one is a single code point of four
                        // bytes, and both chars are consumed; an unpaired surrogate counts as one
                        // byte.
                        if (charAt2 >= 55296 && charAt2 <= 57343) {
                            int i3 = i2 + 1;
                            char c = i3 < endIndex ? str.charAt(i3) : 0;
                            if (charAt2 <= 56319 && c >= 56320 && c <= 57343) {
                                j += 4;
                                i2 += 2;
                                continue;
                            }
                            j++;
                            i2 = i3;
                            continue;
                        }
                        i = 3;
                    }
                    j += i;
                }
                i2++;
            }
            // For example, "abc" gives 3 bytes for 3 chars and returns true, while "é" (char 233)
            // gives 2 bytes for 1 char and returns false.
            return length == ((int) j);
        }
        ErrorHelper.raise("endIndex < beginIndex: " + endIndex + " < 0");
        return false;
    }

    public static boolean matchesCertificate(String hostname, X509Certificate certificate) {
        // IP-literal hosts are compared only with IP address entries (type 7), after both sides
        // pass through AttrUtils.normalizeHost; DNS entries are never consulted for them.
        if (Util.canParseAsIpAddress(hostname)) {
            String normalizeHost = AttrUtils.normalizeHost(hostname);
            List ipAddresses = getSubjectAltNames(certificate, 7);
            if (ipAddresses.isEmpty()) {
                return false;
            }
            Iterator iterator = ipAddresses.iterator();
            while (iterator.hasNext()) {
                if (Objects2.areEqual(normalizeHost, AttrUtils.normalizeHost((String) iterator.next()))) {
                    return true;
                }
            }
            return false;
        }
        // Only ASCII names are lower-cased, and Locale.US keeps the result independent of the
        // default locale.
        if (isAscii(hostname)) {
            Locale locale = Locale.US;
            hostname = hostname.toLowerCase(locale);
        }
        List dnsNames = getSubjectAltNames(certificate, 2);
        if (dnsNames.isEmpty()) {
            return false;
        }
        Iterator iterator = dnsNames.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // An empty name, a leading dot or a trailing ".." skips the entry. The host is checked
            // inside the loop, so a malformed host skips every entry and ends in false.
            if (hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")
                    || str == null || str.length() == 0 || str.startsWith(".") || str.endsWith("..")) {
                continue;
            }
            // Compare both names in absolute form
            String absoluteHost;
            if (!hostname.endsWith(".")) {
                absoluteHost = hostname.concat(".");
            } else {
                absoluteHost = hostname;
            }
            if (!str.endsWith(".")) {
                str = str.concat(".");
            }
            if (isAscii(str)) {
                Locale locale2 = Locale.US;
                str = str.toLowerCase(locale2);
            }
            if (!str.contains("*")) {
                if (absoluteHost.equals(str)) {
                    return true;
                }
                continue;
            }
            // A wildcard is only allowed as the whole left-most label and matches exactly one label
            if (str.startsWith("*.") && str.indexOf('*', 1) == -1 && absoluteHost.length() >= str.length()
                    && !"*.".equals(str)) {
                // The conditions above also reject a second asterisk, a bare "*." pattern and a
                // host shorter than the pattern; the suffix keeps the pattern's leading dot so it
                // lines up with a label boundary.
                String substring = str.substring(1);
                if (absoluteHost.endsWith(substring)) {
                    int length = absoluteHost.length() - substring.length();
                    if (length <= 0) {
                        return true;
                    }
                    // For pattern "*.corp." the suffix is ".corp.". Host "mail.corp." leaves the
                    // prefix "mail", length 4, with no dot, so it matches. "a.mail.corp." leaves
                    // "a.mail", whose dot blocks the match.
                    if (absoluteHost.lastIndexOf('.', length - 1) == -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        if (isAscii(hostname)) {
            try {
                // Only the first peer certificate is checked; an SSLException from
                // getPeerCertificates, such as an unverified peer, gives false.
                Certificate certificate = session.getPeerCertificates()[0];
                return matchesCertificate(hostname, (X509Certificate) certificate);
            } catch (SSLException unused) {
                return false;
            }
        }
        return false;
    }
}
